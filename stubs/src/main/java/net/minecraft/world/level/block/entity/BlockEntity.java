// Stand-in for Minecraft's BlockEntity: refuses a block that its type does not list.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private final BlockPos worldPosition;
    private final BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) {
            throw new IllegalStateException("Invalid block entity state at " + pos + ": the type does not list " + state.getBlock());
        }
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setLevel(Level level) { this.level = level; }

    /**
     * Empty: nothing marks the entity removed, as Minecraft's does.
     */
    public void setRemoved() {}

    protected void saveAdditional(CompoundTag tag) {}

    protected void loadAdditional(CompoundTag tag) {}
}

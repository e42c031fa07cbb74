// Stand-in for Minecraft's BlockEntityType: makes block entities, for the blocks it lists only.
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<T> factory, Block... validBlocks) {
        this.factory = factory;
        this.validBlocks = new HashSet<>(List.of(validBlocks));
    }

    public T create(BlockPos pos, BlockState state) { return factory.create(this, pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }

    public Set<Block> getValidBlocks() { return validBlocks; }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}

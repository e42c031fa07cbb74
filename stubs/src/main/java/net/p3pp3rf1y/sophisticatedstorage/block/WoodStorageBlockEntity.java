// Stand-in for Sophisticated Storage's WoodStorageBlockEntity.
package net.p3pp3rf1y.sophisticatedstorage.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class WoodStorageBlockEntity extends StorageBlockEntity {
    /**
     * This stub never saves or loads this flag, unlike Sophisticated Storage, which keeps the
     * packed state across saves.
     */
    private boolean packed;

    public WoodStorageBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public boolean isPacked() { return packed; }
    public void setPacked(boolean packed) { this.packed = packed; }
}

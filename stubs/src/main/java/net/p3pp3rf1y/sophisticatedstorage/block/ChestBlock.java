// Stand-in for Sophisticated Storage's ChestBlock.
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.p3pp3rf1y.sophisticatedstorage.Config;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

public class ChestBlock extends StorageBlockBase {
    public ChestBlock(Config.Server.StorageConfig config, int baseStackSizeMultiplier, Properties properties) {
        super(properties, config.inventorySlotCount::getAsInt, config.upgradeSlotCount::getAsInt, baseStackSizeMultiplier);
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH,
                BlockStateProperties.CHEST_TYPE, ChestType.SINGLE)));
    }

    @Override
    protected BlockEntityType<? extends StorageBlockEntity> getBlockEntityType() {
        return ModBlocks.CHEST_BLOCK_ENTITY_TYPE.get();
    }
}

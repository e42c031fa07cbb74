// Stand-in for Sophisticated Storage's LimitedBarrelBlock: a barrel whose counts come from its limited barrel config.
package net.p3pp3rf1y.sophisticatedstorage.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.p3pp3rf1y.sophisticatedstorage.Config;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

public class LimitedBarrelBlock extends BarrelBlock {
    public LimitedBarrelBlock(int limitedBarrelNumber, Config.Server.LimitedBarrelConfig config, int baseStackSizeMultiplier, Properties properties) {
        super(config, baseStackSizeMultiplier, properties);
    }

    @Override
    protected BlockEntityType<? extends StorageBlockEntity> getBlockEntityType() {
        return ModBlocks.LIMITED_BARREL_BLOCK_ENTITY_TYPE.get();
    }
}

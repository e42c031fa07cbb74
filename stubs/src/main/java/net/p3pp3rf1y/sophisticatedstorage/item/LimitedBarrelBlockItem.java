// Stand-in for Sophisticated Storage's LimitedBarrelBlockItem.
package net.p3pp3rf1y.sophisticatedstorage.item;

import net.minecraft.world.level.block.Block;

public class LimitedBarrelBlockItem extends BarrelBlockItem {
    public LimitedBarrelBlockItem(Block block, Properties properties) { super(block, properties); }
}

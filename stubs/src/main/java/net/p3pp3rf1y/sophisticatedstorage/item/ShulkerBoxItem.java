// Stand-in for Sophisticated Storage's ShulkerBoxItem.
package net.p3pp3rf1y.sophisticatedstorage.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class ShulkerBoxItem extends BlockItem {
    public ShulkerBoxItem(Block block, Properties properties) { super(block, properties); }
}

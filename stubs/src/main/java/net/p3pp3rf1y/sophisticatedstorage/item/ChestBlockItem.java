// Stand-in for Sophisticated Storage's ChestBlockItem.
package net.p3pp3rf1y.sophisticatedstorage.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class ChestBlockItem extends BlockItem {
    public ChestBlockItem(Block block, Properties properties) { super(block, properties); }
}

// Stand-in for Minecraft's Item (with NeoForge's onItemUseFirst).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Properties are ignored, unlike Minecraft's item, which reads them.
     */
    public Item(Properties properties) {}

    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        public Properties useBlockDescriptionPrefix() { return this; }
        public Properties fireResistant() { return this; }
    }
}

// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_ALL = 3;

    private BlockState defaultState = new BlockState(this, Map.of());

    /**
     * Properties are ignored.
     */
    public Block(Properties properties) {}

    protected final void registerDefaultState(BlockState state) { this.defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public Item asItem() { return Item.BY_BLOCK.get(this); }
    /**
     * Keeps the stack directly, with none of Minecraft's item entity, client-side or empty checks.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }

    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}

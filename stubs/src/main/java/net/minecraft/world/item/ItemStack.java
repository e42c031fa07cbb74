// Stand-in for Minecraft's ItemStack: an item, a count and a little per-stack data.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<String, Object> data = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives null for EMPTY, where Minecraft's gives air.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return item == null || count <= 0; }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) { return (T) data.get(key); }
    public void set(String key, Object value) { data.put(key, value); }

    /**
     * No empty case, where Minecraft's returns EMPTY for an empty stack.
     */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.data.putAll(data);
        return copy;
    }

    public ItemStack copy() { return copyWithCount(count); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.data, b.data);
    }

    /** The game's use of this stack on a block: NeoForge's onItemUseFirst, then the item's useOn. */
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult result = item.onItemUseFirst(this, context);
        return result != InteractionResult.PASS ? result : item.useOn(context);
    }
}

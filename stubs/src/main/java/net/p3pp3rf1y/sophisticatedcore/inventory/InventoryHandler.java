// Stand-in for Sophisticated Core's InventoryHandler: slots of items up to a slot limit.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class InventoryHandler implements IItemHandler {
    private final List<ItemStack> stacks = new ArrayList<>();
    private final IntSupplier slotLimit;

    public InventoryHandler(int size, IntSupplier slotLimit) {
        this.slotLimit = slotLimit;
        setSize(size);
    }

    public int size() { return stacks.size(); }

    public void setSize(int size) {
        while (stacks.size() < size) stacks.add(ItemStack.EMPTY);
        while (stacks.size() > size) stacks.remove(stacks.size() - 1);
    }

    public List<ItemStack> getStacks() { return stacks; }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    public int getSlotLimit(int slot) { return slotLimit.getAsInt(); }
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (stack.isEmpty() || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) {
            return stack;
        }
        int inserted = Math.min(stack.getCount(), getSlotLimit(slot) - existing.getCount());
        if (inserted <= 0) {
            return stack;
        }
        if (!simulate) {
            stacks.set(slot, stack.copyWithCount(existing.getCount() + inserted));
        }
        return inserted == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - inserted);
    }
}

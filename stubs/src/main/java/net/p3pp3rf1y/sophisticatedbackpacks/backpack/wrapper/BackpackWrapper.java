// Stand-in for Sophisticated Backpacks' BackpackWrapper: a backpack's storage, kept on its stack, sized by its item.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedcore.inventory.StorageWrapper;

public class BackpackWrapper extends StorageWrapper implements IBackpackWrapper {
    public static final int DEFAULT_MAIN_COLOR = 0xFFCC613A;
    public static final int DEFAULT_ACCENT_COLOR = 0xFF622E1A;
    private static final String WRAPPER_KEY = "backpack_wrapper";

    private final ItemStack backpack;

    private BackpackWrapper(ItemStack backpack, BackpackItem item) {
        super(item.getNumberOfSlots(), item.getNumberOfUpgradeSlots(), () -> 1);
        this.backpack = backpack;
        setColors(DEFAULT_MAIN_COLOR, DEFAULT_ACCENT_COLOR);
    }

    public static BackpackWrapper fromStack(ItemStack backpack) {
        BackpackWrapper wrapper = backpack.get(WRAPPER_KEY);
        if (wrapper == null) {
            wrapper = new BackpackWrapper(backpack, (BackpackItem) backpack.getItem());
            backpack.set(WRAPPER_KEY, wrapper);
        }
        return wrapper;
    }

    @Override public ItemStack getBackpack() { return backpack; }
}

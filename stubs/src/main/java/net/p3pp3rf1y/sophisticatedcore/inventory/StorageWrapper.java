// Stand-in for Sophisticated Core's storage wrapper: a storage's inventory, upgrades and colours. The slot limit is
// 64 times the base stack multiplier times the multiplier of each stack upgrade installed.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.function.IntSupplier;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.upgrades.stack.StackUpgradeItem;

public class StorageWrapper {
    private final InventoryHandler upgradeHandler;
    private final InventoryHandler inventoryHandler;
    private int mainColor = -1;
    private int accentColor = -1;

    public StorageWrapper(int inventorySlots, int upgradeSlots, IntSupplier baseStackSizeMultiplier) {
        upgradeHandler = new InventoryHandler(upgradeSlots, () -> 1);
        inventoryHandler = new InventoryHandler(inventorySlots, () -> 64 * baseStackSizeMultiplier.getAsInt() * stackUpgradeMultiplier());
    }

    private int stackUpgradeMultiplier() {
        int multiplier = 1;
        for (ItemStack upgrade : upgradeHandler.getStacks()) {
            if (upgrade.getItem() instanceof StackUpgradeItem stackUpgrade) {
                multiplier *= stackUpgrade.getStackSizeMultiplier();
            }
        }
        return multiplier;
    }

    public InventoryHandler getInventoryHandler() { return inventoryHandler; }
    public InventoryHandler getUpgradeHandler() { return upgradeHandler; }
    public int getMainColor() { return mainColor; }
    public int getAccentColor() { return accentColor; }

    public void setColors(int mainColor, int accentColor) {
        this.mainColor = mainColor;
        this.accentColor = accentColor;
    }
}

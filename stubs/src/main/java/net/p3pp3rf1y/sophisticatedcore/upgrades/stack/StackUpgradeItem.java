// Stand-in for Sophisticated Core's StackUpgradeItem: multiplies the slot limit of the storage it is installed in.
package net.p3pp3rf1y.sophisticatedcore.upgrades.stack;

import java.util.function.IntSupplier;

import net.p3pp3rf1y.sophisticatedcore.util.ItemBase;

public class StackUpgradeItem extends ItemBase {
    private final int stackSizeMultiplier;

    public StackUpgradeItem(int stackSizeMultiplier, IntSupplier maxUpgradesPerStorage, Properties properties) {
        super(properties);
        this.stackSizeMultiplier = stackSizeMultiplier;
    }

    public int getStackSizeMultiplier() { return stackSizeMultiplier; }
}

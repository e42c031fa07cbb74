// Stand-in for Sophisticated Backpacks' IBackpackWrapper.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import net.minecraft.world.item.ItemStack;

public interface IBackpackWrapper {
    int getMainColor();

    int getAccentColor();

    void setColors(int mainColor, int accentColor);

    ItemStack getBackpack();
}

// Stand-in for Sophisticated Backpacks' IBackpackWrapper: a backpack's colours and stack.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import net.minecraft.world.item.ItemStack;

public interface IBackpackWrapper {
    int getMainColor();

    int getAccentColor();

    void setColors(int mainColor, int accentColor);

    ItemStack getBackpack();
}

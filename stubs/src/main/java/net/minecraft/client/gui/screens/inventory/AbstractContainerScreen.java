// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    private final T menu;

    /**
     * Inventory and title are dropped here; Minecraft's screen keeps both.
     */
    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { this.menu = menu; }
    public T getMenu() { return menu; }
}

// Stand-in for Sophisticated Core's StorageScreenBase: lays a storage screen out from its background properties and
// its menu's rows, and draws its background and slots.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageBackgroundProperties;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;

public class StorageScreenBase<S extends StorageContainerMenuBase<?>> extends AbstractContainerScreen<S> {
    private static final Identifier SLOTS_BACKGROUND = Identifier.fromNamespaceAndPath("sophisticatedcore", "textures/gui/slots_background.png");
    private static final int HEIGHT_WITHOUT_STORAGE_SLOTS = 114;
    private static final int MAX_UPGRADE_SLOTS_REGULAR = 9;

    private StorageBackgroundProperties storageBackgroundProperties;

    public StorageScreenBase(S menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        updateDimensionsAndSlotPositions();
    }

    protected void updateDimensionsAndSlotPositions() {
        storageBackgroundProperties = getMenu().getNumberOfUpgradeSlots() > MAX_UPGRADE_SLOTS_REGULAR
                ? StorageBackgroundProperties.WIDER_12_SLOT : StorageBackgroundProperties.REGULAR_12_SLOT;
        imageWidth = 176 + 2 * storageBackgroundProperties.getLeftXOffset();
        imageHeight = HEIGHT_WITHOUT_STORAGE_SLOTS + getMenu().getNumberOfRows() * 18;
    }

    public StorageBackgroundProperties getStorageBackgroundProperties() { return storageBackgroundProperties; }
    public int getSlotsOnLine() { return storageBackgroundProperties.getSlotsOnLine(); }
    /**
     * Every row counts as visible in this stub, unlike Sophisticated Core's screen, which caps the
     * visible rows and scrolls the rest.
     */
    public int getNumberOfVisibleRows() { return getMenu().getNumberOfRows(); }

    public void renderBg(GuiGraphicsExtractor guiGraphics) {
        drawInventoryBg(guiGraphics, leftPos, topPos, storageBackgroundProperties.getTextureName());
        drawSlotBg(guiGraphics, leftPos, topPos, getMenu().getNumberOfStorageInventorySlots());
    }

    protected void drawInventoryBg(GuiGraphicsExtractor guiGraphics, int x, int y, Identifier textureName) {
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, textureName, x, y, 0, 0, imageWidth, imageHeight, 256, 256);
    }

    protected void drawSlotBg(GuiGraphicsExtractor guiGraphics, int x, int y, int visibleSlotsCount) {
        int rows = (visibleSlotsCount + getSlotsOnLine() - 1) / getSlotsOnLine();
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SLOTS_BACKGROUND, x + 7, y + 17, 0, 0, getSlotsOnLine() * 18, rows * 18, 256, 256);
    }
}

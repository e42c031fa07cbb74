// Stand-in for Sophisticated Core's StorageBackgroundProperties.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import net.minecraft.resources.Identifier;

public class StorageBackgroundProperties {
    /**
     * Only 12-slot variants exist in this stub; Sophisticated Core also has 9-slot ones.
     */
    public static final StorageBackgroundProperties REGULAR_12_SLOT = new StorageBackgroundProperties(12, 26,
            Identifier.fromNamespaceAndPath("sophisticatedcore", "textures/gui/storage_background_12.png"));
    public static final StorageBackgroundProperties WIDER_12_SLOT = new StorageBackgroundProperties(12, 29,
            Identifier.fromNamespaceAndPath("sophisticatedcore", "textures/gui/storage_background_12_wider.png"));

    private final int slotsOnLine;
    private final int leftXOffset;
    private final Identifier textureName;

    public StorageBackgroundProperties(int slotsOnLine, int leftXOffset, Identifier textureName) {
        this.slotsOnLine = slotsOnLine;
        this.leftXOffset = leftXOffset;
        this.textureName = textureName;
    }

    public int getSlotsOnLine() { return slotsOnLine; }
    public int getLeftXOffset() { return leftXOffset; }
    public Identifier getTextureName() { return textureName; }
}

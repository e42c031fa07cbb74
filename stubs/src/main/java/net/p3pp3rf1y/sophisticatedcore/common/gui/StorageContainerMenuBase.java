// Stand-in for Sophisticated Core's StorageContainerMenuBase.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.p3pp3rf1y.sophisticatedcore.inventory.StorageWrapper;

public class StorageContainerMenuBase<S extends StorageWrapper> extends AbstractContainerMenu {
    private final S storageWrapper;
    private final BlockPos pos;

    /**
     * Adds no slots in this stub, unlike Sophisticated Core's menu, which adds the storage,
     * upgrade and player inventory slots.
     */
    public StorageContainerMenuBase(S storageWrapper, BlockPos pos) {
        this.storageWrapper = storageWrapper;
        this.pos = pos;
    }

    public S getStorageWrapper() { return storageWrapper; }
    public Optional<BlockPos> getBlockPosition() { return Optional.ofNullable(pos); }
    public int getNumberOfStorageInventorySlots() { return storageWrapper.getInventoryHandler().size(); }
    public int getNumberOfUpgradeSlots() { return storageWrapper.getUpgradeHandler().size(); }

    public int getNumberOfRows() { return (getNumberOfStorageInventorySlots() + 11) / 12; }
}

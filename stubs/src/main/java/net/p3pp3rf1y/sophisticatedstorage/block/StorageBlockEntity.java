// Stand-in for Sophisticated Storage's StorageBlockEntity: a storage with a real inventory that is saved, loaded,
// resized, opened by viewers, and dropped into the world when removed unless it is being upgraded.
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.inventory.StorageWrapper;

public class StorageBlockEntity extends BlockEntity {
    private final StorageWrapper storageWrapper;
    private final List<Player> viewers = new ArrayList<>();
    private boolean beingUpgraded;

    public StorageBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        StorageBlockBase block = (StorageBlockBase) state.getBlock();
        storageWrapper = new StorageWrapper(block.getNumberOfInventorySlots(), block.getNumberOfUpgradeSlots(), block::getBaseStackSizeMultiplier);
    }

    public StorageWrapper getStorageWrapper() { return storageWrapper; }
    public IItemHandler getExternalItemHandler(Direction side) { return storageWrapper.getInventoryHandler(); }
    public void startOpen(Player player) { viewers.add(player); }
    public boolean isOpen() { return !viewers.isEmpty(); }
    public void setBeingUpgraded(boolean beingUpgraded) { this.beingUpgraded = beingUpgraded; }

    public void changeStorageSize(int additionalInventorySlots, int additionalUpgradeSlots) {
        InventoryHandler inventory = storageWrapper.getInventoryHandler();
        InventoryHandler upgrades = storageWrapper.getUpgradeHandler();
        inventory.setSize(inventory.size() + additionalInventorySlots);
        upgrades.setSize(upgrades.size() + additionalUpgradeSlots);
    }

    @Override
    public void saveAdditional(CompoundTag tag) {
        tag.put("inventory", List.copyOf(storageWrapper.getInventoryHandler().getStacks()));
        tag.put("upgrades", List.copyOf(storageWrapper.getUpgradeHandler().getStacks()));
        tag.put("colors", new int[] {storageWrapper.getMainColor(), storageWrapper.getAccentColor()});
    }

    @Override
    public void loadAdditional(CompoundTag tag) {
        load(storageWrapper.getInventoryHandler(), tag.get("inventory"));
        load(storageWrapper.getUpgradeHandler(), tag.get("upgrades"));
        int[] colors = tag.get("colors");
        storageWrapper.setColors(colors[0], colors[1]);
    }

    private static void load(InventoryHandler handler, List<ItemStack> stacks) {
        handler.setSize(stacks.size());
        for (int slot = 0; slot < stacks.size(); slot++) handler.setStackInSlot(slot, stacks.get(slot).copy());
    }

    @Override
    public void setRemoved() {
        if (beingUpgraded) {
            return;
        }
        for (ItemStack stack : storageWrapper.getInventoryHandler().getStacks()) {
            if (!stack.isEmpty()) Block.popResource(level, getBlockPos(), stack);
        }
    }
}

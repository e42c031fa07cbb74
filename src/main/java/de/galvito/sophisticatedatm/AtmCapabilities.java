/*
 * Exposes the mod's storage and backpack blocks to neighbouring blocks through NeoForge block
 * capabilities. register adds a listener to the mod event bus. When RegisterCapabilitiesEvent
 * fires, each block held in ModStorage and ModBackpacks is collected and bound to a provider that
 * hands out its block entity's external handlers.
 */
package de.galvito.sophisticatedatm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;

@SuppressWarnings("removal")
public final class AtmCapabilities {
    private AtmCapabilities() {}

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(AtmCapabilities::registerCapabilities);
    }

    /**
     * Relies on every block being registered by the time this event fires, since each h.get()
     * resolves a deferred holder.
     */
    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // ITEM capabilities for storage blocks
        List<Block> storage = new ArrayList<>();
        ModStorage.BARREL.values().forEach(h -> storage.add(h.get()));
        ModStorage.CHEST.values().forEach(h -> storage.add(h.get()));
        ModStorage.SHULKER.values().forEach(h -> storage.add(h.get()));
        // LIMITED maps each key to an array of holders, so every element of each array is added.
        for (DeferredHolder<Block, BarrelBlock>[] arr : ModStorage.LIMITED.values()) {
            for (DeferredHolder<Block, BarrelBlock> h : arr) storage.add(h.get());
        }
        // One provider covers all storage blocks. A block entity that is not a StorageBlockEntity
        // yields null, meaning that side offers no item handler.
        event.registerBlock(
                Capabilities.ItemHandler.BLOCK,
                (level, pos, state, be, side) -> be instanceof StorageBlockEntity sbe ? sbe.getExternalItemHandler(side) : null,
                storage.toArray(new Block[0])
        );

        // Capabilities for backpack blocks
        Block[] backpacks = ModBackpacks.BACKPACK_BLOCK.values().stream()
                .map(DeferredHolder::get)
                .toArray(Block[]::new);
        // The same backpack array is registered three times: once for items, once for fluids and
        // once for energy. Each registration is answered by the matching external getter on
        // BackpackBlockEntity.
        event.registerBlock(
                Capabilities.ItemHandler.BLOCK,
                (level, pos, state, be, side) -> be instanceof BackpackBlockEntity bbe ? bbe.getExternalItemHandler(side) : null,
                backpacks
        );
        event.registerBlock(
                Capabilities.FluidHandler.BLOCK,
                (level, pos, state, be, side) -> be instanceof BackpackBlockEntity bbe ? bbe.getExternalFluidHandler(side) : null,
                backpacks
        );
        event.registerBlock(
                Capabilities.EnergyStorage.BLOCK,
                (level, pos, state, be, side) -> be instanceof BackpackBlockEntity bbe ? bbe.getExternalEnergyStorage(side) : null,
                backpacks
        );
    }
}

/*
 * Adds this mod's barrel, limited barrel, chest, shulker box and backpack blocks to the block
 * entity types that Sophisticated Storage and Sophisticated Backpacks already own, so those types
 * accept the new blocks. register hooks onAddBlocks onto the mod event bus. The handler resolves
 * every holder in ModStorage and ModBackpacks with get(), so those holders must already be bound
 * when the event fires.
 */
package de.galvito.sophisticatedatm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

public final class AtmBlockEntities {

    private AtmBlockEntities() {}

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(AtmBlockEntities::onAddBlocks);
    }

    private static void onAddBlocks(BlockEntityTypeAddBlocksEvent event) {
        List<Block> barrels = new ArrayList<>();
        ModStorage.BARREL.values().forEach(h -> barrels.add(h.get()));
        // Each group of blocks goes only to its matching type. Barrel blocks go to the barrel
        // type, the next groups to the limited barrel, chest, shulker box and backpack types.
        event.modify(ModBlocks.BARREL_BLOCK_ENTITY_TYPE.get(), barrels.toArray(new Block[0]));

        List<Block> limited = new ArrayList<>();
        // LIMITED maps each tier to an array of limited-barrel holders. The arrays of all tiers
        // are flattened into one list for the single limited barrel type.
        for (DeferredHolder<Block, BarrelBlock>[] arr : ModStorage.LIMITED.values()) {
            for (DeferredHolder<Block, BarrelBlock> h : arr) limited.add(h.get());
        }
        event.modify(ModBlocks.LIMITED_BARREL_BLOCK_ENTITY_TYPE.get(), limited.toArray(new Block[0]));

        List<Block> chests = new ArrayList<>();
        ModStorage.CHEST.values().forEach(h -> chests.add(h.get()));
        event.modify(ModBlocks.CHEST_BLOCK_ENTITY_TYPE.get(), chests.toArray(new Block[0]));

        List<Block> shulkers = new ArrayList<>();
        ModStorage.SHULKER.values().forEach(h -> shulkers.add(h.get()));
        event.modify(ModBlocks.SHULKER_BOX_BLOCK_ENTITY_TYPE.get(), shulkers.toArray(new Block[0]));

        List<Block> backpacks = new ArrayList<>();
        ModBackpacks.BACKPACK_BLOCK.values().forEach(h -> backpacks.add(h.get()));
        // The name is fully qualified because the imported ModBlocks is the storage mod's class,
        // while the backpack type lives in the backpacks mod's ModBlocks.
        event.modify(net.p3pp3rf1y.sophisticatedbackpacks.init.ModBlocks.BACKPACK_TILE_TYPE.get(), backpacks.toArray(new Block[0]));
    }
}

/*
 * Client-side setup that gives this mod's chests, shulker boxes, backpacks and barrels their item
 * renderers, tint colors and block client extensions. register subscribes two listeners to the mod
 * event bus. Both listeners gather the registered items or blocks from ModStorage and ModBackpacks
 * into arrays. They then register those arrays in bulk with the event, so one registration covers
 * every tier of a kind.
 */
package de.galvito.sophisticatedatm.client;

import de.galvito.sophisticatedatm.ModBackpacks;
import de.galvito.sophisticatedatm.ModStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.util.Lazy;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.client.render.BackpackItemStackRenderer;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlockClientExtensions;
import net.p3pp3rf1y.sophisticatedstorage.client.render.ChestItemRenderer;
import net.p3pp3rf1y.sophisticatedstorage.client.render.ShulkerBoxItemRenderer;

@SuppressWarnings({"deprecation", "removal"})
public class AtmClientEvents {

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(AtmClientEvents::registerClientExtensions);
        modEventBus.addListener(AtmClientEvents::registerItemColors);
    }

    // Tints every backpack item from data read off the stack. Layer 0 takes the wrapper's main
    // color and layer 1 takes its accent color.
    private static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        List<Item> backpacks = new ArrayList<>();
        ModBackpacks.BACKPACK_ITEM.values().forEach(h -> backpacks.add(h.get()));
        event.register((stack, layer) -> {
            // Any higher layer returns -1, which leaves it untinted. For example, layer 2 is drawn
            // with its plain texture colors and the wrapper is never read.
            if (layer > 1) {
                return -1;
            }
            IBackpackWrapper wrapper = BackpackWrapper.fromStack(stack);
            return layer == 0 ? wrapper.getMainColor() : wrapper.getAccentColor();
        }, backpacks.toArray(new Item[0]));
    }

    // Chests and shulker boxes reuse the item render properties supplied by ChestItemRenderer and
    // ShulkerBoxItemRenderer, with one registration per kind covering all tiers.
    private static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // Block item renderers
        List<Item> chests = new ArrayList<>();
        ModStorage.CHEST_ITEM.values().forEach(h -> chests.add(h.get()));
        event.registerItem(ChestItemRenderer.getItemRenderProperties(), chests.toArray(new Item[0]));

        List<Item> shulkers = new ArrayList<>();
        ModStorage.SHULKER_ITEM.values().forEach(h -> shulkers.add(h.get()));
        event.registerItem(ShulkerBoxItemRenderer.getItemRenderProperties(), shulkers.toArray(new Item[0]));

        // Backpack item renderers
        List<Item> backpacks = new ArrayList<>();
        ModBackpacks.BACKPACK_ITEM.values().forEach(h -> backpacks.add(h.get()));
        // A single anonymous extension instance is shared by every backpack item.
        event.registerItem(new IClientItemExtensions() {
            // Lazy defers building the BackpackItemStackRenderer until getCustomRenderer is first
            // called. Every later call returns that same instance.
            private final Lazy<BlockEntityWithoutLevelRenderer> ister = Lazy.of(() ->
                    new BackpackItemStackRenderer(
                            Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                            Minecraft.getInstance().getEntityModels()
                    )
            );

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ister.get();
            }
        }, backpacks.toArray(new Item[0]));

        // Client extensions for regular and limited barrels
        List<BarrelBlock> barrels = new ArrayList<>();
        ModStorage.BARREL.values().forEach(h -> barrels.add(h.get()));
        ModStorage.LIMITED.values().forEach(arr -> {
            for (var h : arr) barrels.add(h.get());
        });
        // Unlike the item renderers above, each barrel gets its own BarrelBlockClientExtensions
        // built around that specific block.
        for (var b : barrels) {
            event.registerBlock(new BarrelBlockClientExtensions(b), b);
        }
    }
}

// Stand-in for Sophisticated Backpacks' ModItems: its netherite backpack, and the setup steps that this mod's mixin
// extends. The backpack mod's own dispenser and cauldron behaviours are outside what this mod uses, so the stand-in's
// steps add none.
package net.p3pp3rf1y.sophisticatedbackpacks.init;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("sophisticatedbackpacks");

    public static final DeferredHolder<Item, BackpackItem> NETHERITE_BACKPACK =
            ITEMS.registerItem("netherite_backpack", p -> new BackpackItem(() -> 135, () -> 7, ModBlocks.NETHERITE_BACKPACK, p));

    private ModItems() {}

    public static void registerHandlers(IEventBus modBus) { ITEMS.register(modBus); }

    public static void registerDispenseBehavior() {}

    public static void registerCauldronInteractions() {}
}

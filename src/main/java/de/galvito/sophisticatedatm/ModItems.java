/*
 * Declares the addon's stack upgrade items and keeps per-tier lookup maps for them. For every
 * AtmTier the static block registers two upgrades: one limited by the backpack mod's server config
 * and one limited by the storage mod's server config. Both use the tier's stack multiplier. The
 * items and the creative tab icon only exist once register has attached ITEMS to the mod event
 * bus.
 */
package de.galvito.sophisticatedatm;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedbackpacks.Config;
import net.p3pp3rf1y.sophisticatedcore.upgrades.stack.StackUpgradeItem;

/** Registry der ATM-Items: Stack-Upgrades je Tier für Backpacks und Storages. */
public final class ModItems {

    /**
     * Every holder in this class comes from this register, so nothing resolves until register(bus)
     * has run.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(SophisticatedAtm.MODID);

    /** Tier-Key → Item-Registry-Objekt. */
    public static final Map<AtmTier, DeferredHolder<Item, StackUpgradeItem>> BACKPACK   = new EnumMap<>(AtmTier.class);
    /**
     * Filled once per tier by the static block below and never changed afterwards.
     */
    public static final Map<AtmTier, DeferredHolder<Item, StackUpgradeItem>> STORAGE    = new EnumMap<>(AtmTier.class);

    /** Icon-Item für den Creative-Tab. */
    public static final DeferredHolder<Item, Item> TAB_ICON =
            ITEMS.registerItem("tab_icon", Item::new);

    static {
        // The two suffixes keep the names apart per tier, because an id reused within one register
        // would clash.
        for (AtmTier t : AtmTier.values()) {
            // The factory runs only when the registry event fires, so the config reference is read
            // then and not at class load.
            BACKPACK.put(t, ITEMS.registerItem(
                    t.id() + "_stack_upgrade",
                    p -> new StackUpgradeItem(t.stackMultiplier(), Config.SERVER.maxUpgradesPerStorage, p)));
            // Same multiplier as the backpack variant, but the upgrade limit comes from the
            // storage mod's Config class instead.
            STORAGE.put(t, ITEMS.registerItem(
                    t.id() + "_storage_stack_upgrade",
                    p -> new StackUpgradeItem(t.stackMultiplier(), net.p3pp3rf1y.sophisticatedstorage.Config.SERVER.maxUpgradesPerStorage, p)));
        }
    }

    /**
     * Must run during mod construction, before the item registry event, or none of the holders
     * above will resolve.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    private ModItems() {}
}

/*
 * Defines the three tier upgrade items, each carrying a supplier of a map from source storage
 * block to target ATM storage block. One item maps the storage mod's netherite blocks to
 * allthemodium, and the other two map one ATM tier to the next. Each map has seven entries:
 * barrel, chest, shulker box and limited barrels 1 to 4. The suppliers resolve holders only when
 * called, so they have to run after the blocks are registered.
 */
package de.galvito.sophisticatedatm;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

/** "Tier Upgrade"-Items: bilden Speicherbloecke auf die ATM-Variante der naechsthoeheren Stufe ab.
 *    - Netherite       → Allthemodium
 *    - Allthemodium    → Vibranium
 *    - Vibranium       → Unobtainium
 *  Gilt fuer Barrels, Chests, Shulker und Limited Barrels. */
public final class ModTierUpgrades {

    /**
     * Keys are the storage mod's netherite blocks; values come from ModStorage for the target
     * tier.
     */
    private static Map<Block, Block> mapFromNetherite(AtmStorageTier to) {
        Map<Block, Block> m = new HashMap<>();
        m.put(ModBlocks.NETHERITE_BARREL.get(), ModStorage.BARREL.get(to).get());
        m.put(ModBlocks.NETHERITE_CHEST.get(),  ModStorage.CHEST.get(to).get());
        m.put(ModBlocks.NETHERITE_SHULKER_BOX.get(), ModStorage.SHULKER.get(to).get());
        Block[] nl = {ModBlocks.LIMITED_NETHERITE_BARREL_1.get(), ModBlocks.LIMITED_NETHERITE_BARREL_2.get(),
                ModBlocks.LIMITED_NETHERITE_BARREL_3.get(), ModBlocks.LIMITED_NETHERITE_BARREL_4.get()};
        // The index lines up level for level: netherite limited barrel 1 maps to slot 0 of the
        // target tier, and so on up to level 4.
        for (int i = 0; i < 4; i++) m.put(nl[i], ModStorage.LIMITED.get(to)[i].get());
        return m;
    }

    /**
     * Both sides come from ModStorage, so each kind of block maps to the same kind at the higher
     * tier.
     */
    private static Map<Block, Block> mapBetween(AtmStorageTier from, AtmStorageTier to) {
        Map<Block, Block> m = new HashMap<>();
        m.put(ModStorage.BARREL.get(from).get(),  ModStorage.BARREL.get(to).get());
        m.put(ModStorage.CHEST.get(from).get(),   ModStorage.CHEST.get(to).get());
        m.put(ModStorage.SHULKER.get(from).get(), ModStorage.SHULKER.get(to).get());
        // Same slot on both sides, so limit level 2 stays limit level 2.
        for (int i = 0; i < 4; i++) {
            m.put(ModStorage.LIMITED.get(from)[i].get(), ModStorage.LIMITED.get(to)[i].get());
        }
        return m;
    }

    private ModTierUpgrades() {}

    /**
     * Declared before the holders below, because static fields initialize in text order and
     * register needs this non-null.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(SophisticatedAtm.MODID);

    /**
     * The lambda defers building the map, since the ModStorage holders cannot be resolved at class
     * load.
     */
    public static final DeferredHolder<Item, AtmStorageTierUpgradeItem> NETHERITE_TO_ALLTHEMODIUM =
            register("netherite_to_allthemodium_tier_upgrade", () -> mapFromNetherite(AtmStorageTier.ALLTHEMODIUM));
    public static final DeferredHolder<Item, AtmStorageTierUpgradeItem> ALLTHEMODIUM_TO_VIBRANIUM =
            register("allthemodium_to_vibranium_tier_upgrade", () -> mapBetween(AtmStorageTier.ALLTHEMODIUM, AtmStorageTier.VIBRANIUM));
    public static final DeferredHolder<Item, AtmStorageTierUpgradeItem> VIBRANIUM_TO_UNOBTAINIUM =
            register("vibranium_to_unobtainium_tier_upgrade", () -> mapBetween(AtmStorageTier.VIBRANIUM, AtmStorageTier.UNOBTAINIUM));

    /**
     * Hands the supplier itself to the item, and the item decides when the map is built.
     */
    private static DeferredHolder<Item, AtmStorageTierUpgradeItem> register(String id, Supplier<Map<Block, Block>> m) {
        return ITEMS.registerItem(id, p -> new AtmStorageTierUpgradeItem(m, p));
    }

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}

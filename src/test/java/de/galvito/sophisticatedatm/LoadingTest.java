/*
 * Checks what loading the mod registers: the exact block, item and creative tab ids in this mod's
 * namespace, the server config, and the order of the creative tab's items. Expected ids are built
 * from the tier list and kind suffixes, so adding a kind or tier means changing these lists and
 * the counts together.
 */
package de.galvito.sophisticatedatm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Tier ids in rising order; the tier-major ids built from them fix the order the creative tab
     * test expects.
     */
    private static final List<String> TIERS = List.of("allthemodium", "vibranium", "unobtainium");
    private static final List<String> TIER_UPGRADES = List.of("netherite_to_allthemodium_tier_upgrade",
            "allthemodium_to_vibranium_tier_upgrade", "vibranium_to_unobtainium_tier_upgrade");

    /**
     * Tier-major: for each tier every kind in turn, such as allthemodium_barrel,
     * allthemodium_chest, then vibranium_barrel.
     */
    private static List<String> tierIds(String... kinds) {
        List<String> ids = new ArrayList<>();
        TIERS.forEach(tier -> List.of(kinds).forEach(kind -> ids.add(tier + "_" + kind)));
        return ids;
    }

    private static List<String> storageIds() {
        return tierIds("barrel", "chest", "shulker_box", "limited_barrel_1", "limited_barrel_2", "limited_barrel_3", "limited_barrel_4");
    }

    /**
     * Only this mod's namespace is kept, and ids are sorted so registration order does not affect
     * the comparison.
     */
    private static List<String> sortedIds(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("sophisticatedatm")).map(Identifier::path).sorted().toList();
    }

    @Test
    void loadRegistersEveryBlockItemTabAndTheServerConfig() throws ReflectiveOperationException {
        // The last loaded container is expected to be this mod, whose configs are checked below.
        List<ModContainer> mods = FMLLoader.load(SophisticatedAtm.class.getName());
        List<String> blocks = new ArrayList<>(tierIds("backpack"));
        blocks.addAll(storageIds());
        List<String> items = new ArrayList<>(blocks);
        items.addAll(tierIds("stack_upgrade", "storage_stack_upgrade"));
        items.add("tab_icon");
        items.addAll(TIER_UPGRADES);

        // 3 backpacks plus 3 times 7 storage blocks make 24 blocks; items add 6 stack upgrades,
        // tab_icon and 3 tier upgrades for 34.
        assertEquals(List.of(24, 34), List.of(blocks.size(), items.size()));
        assertEquals(blocks.stream().sorted().toList(), sortedIds(Registries.BLOCK));
        assertEquals(items.stream().sorted().toList(), sortedIds(Registries.ITEM));
        assertEquals(List.of("tab"), sortedIds(Registries.CREATIVE_MODE_TAB));
        // Exactly one config is registered: a server config from ModConfigs.SPEC with file name
        // sophisticatedatm-server.toml.
        assertEquals(List.of(new ModConfig(ModConfig.Type.SERVER, ModConfigs.SPEC, "sophisticatedatm", "sophisticatedatm-server.toml")),
                mods.get(mods.size() - 1).getConfigs());
    }

    @Test
    void creativeTabListsUpgradesBackpacksStorageByTierThenTierUpgrades() throws ReflectiveOperationException {
        FMLLoader.load(SophisticatedAtm.class.getName());
        // Order matters here: all stack upgrades tier by tier, then backpacks, then storage
        // blocks, then tier upgrades, compared exactly without sorting.
        List<String> expected = tierIds("stack_upgrade", "storage_stack_upgrade");
        expected.addAll(tierIds("backpack"));
        expected.addAll(storageIds());
        expected.addAll(TIER_UPGRADES);
        assertEquals(expected, ModCreativeTab.TAB.get().getDisplayItems().stream().map(s -> Registries.ITEM.getKey(s.getItem()).path()).toList());
    }
}

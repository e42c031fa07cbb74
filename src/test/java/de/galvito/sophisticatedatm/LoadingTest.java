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
    private static final List<String> TIERS = List.of("allthemodium", "vibranium", "unobtainium");
    private static final List<String> STORAGE = List.of("barrel", "chest", "shulker_box",
            "limited_barrel_1", "limited_barrel_2", "limited_barrel_3", "limited_barrel_4");
    private static final List<String> TIER_UPGRADES = List.of("netherite_to_allthemodium_tier_upgrade",
            "allthemodium_to_vibranium_tier_upgrade", "vibranium_to_unobtainium_tier_upgrade");

    private static List<String> ids(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("sophisticatedatm")).map(Identifier::path).sorted().toList();
    }

    @Test
    void loadRegistersEveryBlockItemTabAndTheServerConfig() throws ReflectiveOperationException {
        List<ModContainer> mods = FMLLoader.load(SophisticatedAtm.class.getName());
        List<String> blocks = new ArrayList<>();
        TIERS.forEach(t -> {
            blocks.add(t + "_backpack");
            STORAGE.forEach(kind -> blocks.add(t + "_" + kind));
        });
        List<String> items = new ArrayList<>(blocks);
        TIERS.forEach(t -> items.addAll(List.of(t + "_stack_upgrade", t + "_storage_stack_upgrade")));
        items.add("tab_icon");
        items.addAll(TIER_UPGRADES);

        assertEquals(24, blocks.size());
        assertEquals(blocks.stream().sorted().toList(), ids(Registries.BLOCK));
        assertEquals(34, items.size());
        assertEquals(items.stream().sorted().toList(), ids(Registries.ITEM));
        assertEquals(List.of("tab"), ids(Registries.CREATIVE_MODE_TAB));
        ModContainer mod = mods.get(mods.size() - 1);
        assertEquals("sophisticatedatm", mod.getModId());
        assertEquals(List.of(new ModConfig(ModConfig.Type.SERVER, ModConfigs.SPEC, "sophisticatedatm", "sophisticatedatm-server.toml")), mod.getConfigs());
    }

    @Test
    void creativeTabListsUpgradesBackpacksStorageByTierThenTierUpgrades() throws ReflectiveOperationException {
        FMLLoader.load(SophisticatedAtm.class.getName());
        List<String> expected = new ArrayList<>();
        TIERS.forEach(t -> expected.addAll(List.of(t + "_stack_upgrade", t + "_storage_stack_upgrade")));
        TIERS.forEach(t -> expected.add(t + "_backpack"));
        TIERS.forEach(t -> STORAGE.forEach(kind -> expected.add(t + "_" + kind)));
        expected.addAll(TIER_UPGRADES);

        List<String> shown = ModCreativeTab.TAB.get().getDisplayItems().stream().map(s -> Registries.ITEM.getKey(s.getItem()).path()).toList();
        assertEquals(expected, shown);
    }
}

/*
 * Checks client-side hookups: backpack items and storage and backpack blocks tinted from their
 * stored colours, storage items and barrels given the storage mod's renderers and block
 * extensions, chests drawing this mod's tier sprites, storage screens sized to the tier's slot
 * count, and JEI subtype interpreters registered for every storage item. Colours and renderers are
 * read back through Minecraft.getInstance() and the client extension lookups rather than by
 * calling this mod's code directly.
 */
package de.galvito.sophisticatedatm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import de.galvito.sophisticatedatm.compat.jei.AtmJeiPlugin;
import mezz.jei.api.ingredients.IIngredientTypeWithSubtypes;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.registration.ISubtypeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.client.render.BackpackItemStackRenderer;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageBackgroundProperties;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.jei.subtypes.JeiSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedcore.inventory.StorageWrapper;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlockClientExtensions;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.client.render.ChestItemRenderer;
import net.p3pp3rf1y.sophisticatedstorage.client.render.ChestRenderer;
import net.p3pp3rf1y.sophisticatedstorage.client.render.ShulkerBoxItemRenderer;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.BarrelSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.ChestSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.ShulkerBoxSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;
import net.p3pp3rf1y.sophisticatedstorage.item.BarrelBlockItem;
import net.p3pp3rf1y.sophisticatedstorage.item.ChestBlockItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    @Test
    void backpackItemsAreTintedByLayerAndStorageItemsAndBarrelsGetTheirClientExtensions() {
        ItemStack backpack = new ItemStack(ModBackpacks.BACKPACK_ITEM.get(AtmBackpackTier.UNOBTAINIUM).get());
        BackpackWrapper.fromStack(backpack).setColors(0xFF102030, 0xFF405060);
        // Layers 0 and 1 give the main and accent colours, and layer 2 gives -1, meaning no tint.
        List<Integer> tints = IntStream.range(0, 3).mapToObj(layer -> Minecraft.getInstance().getItemColors().getColor(backpack, layer)).toList();
        assertEquals(List.of(0xFF102030, 0xFF405060, -1), tints);
        // For every storage tier, chest and shulker box items must render with the storage mod's
        // item renderers.
        for (AtmStorageTier tier : AtmStorageTier.values()) {
            assertInstanceOf(ChestItemRenderer.class, IClientItemExtensions.of(ModStorage.CHEST_ITEM.get(tier).get()).getCustomRenderer());
            assertInstanceOf(ShulkerBoxItemRenderer.class, IClientItemExtensions.of(ModStorage.SHULKER_ITEM.get(tier).get()).getCustomRenderer());
            // The barrel and its four limited barrels (the LIMITED array spread by Stream.of) must
            // each have client extensions whose barrel block is that same block.
            Stream.concat(Stream.of(ModStorage.BARREL.get(tier)), Stream.of(ModStorage.LIMITED.get(tier))).map(h -> h.get())
                    .forEach(barrel -> assertSame(barrel, ((BarrelBlockClientExtensions) IClientBlockExtensions.of(barrel)).getBarrelBlock()));
        }
        // Every backpack tier's item, not only the one dyed above, renders with the backpack item
        // renderer.
        ModBackpacks.BACKPACK_ITEM.values().forEach(h -> assertInstanceOf(BackpackItemStackRenderer.class, IClientItemExtensions.of(h.get()).getCustomRenderer()));
    }

    /**
     * Reads tint indices 0 and 1 for whatever block stands at POS; the level is passed so the
     * colour handler can reach that block's entity.
     */
    private static List<Integer> blockTints(Level level) {
        BlockState state = level.getBlockState(Game.POS);
        return IntStream.range(0, 2).mapToObj(index -> Minecraft.getInstance().getBlockColors().getColor(state, level, Game.POS, index)).toList();
    }

    @Test
    void storageAndBackpackBlocksAreTintedFromTheirColours() {
        Level level = new Level(false);
        // Each place() replaces the block at POS, so each assertion below sees only the block just
        // placed.
        Game.<StorageBlockEntity>place(level, ModStorage.BARREL.get(AtmStorageTier.VIBRANIUM).get()).getStorageWrapper().setColors(0xFF010203, 0xFF040506);
        assertEquals(List.of(0xFF010203, 0xFF040506), blockTints(level));
        Game.<StorageBlockEntity>place(level, ModStorage.CHEST.get(AtmStorageTier.VIBRANIUM).get()).getStorageWrapper().setColors(0xFF010203, 0xFF040506);
        // A chest tints only index 0; index 1 gives -1 even though an accent colour was set.
        assertEquals(List.of(0xFF010203, -1), blockTints(level));
        Game.<BackpackBlockEntity>place(level, ModBackpacks.BACKPACK_BLOCK.get(AtmBackpackTier.VIBRANIUM).get()).getBackpackWrapper().setColors(0xFF0A0B0C, 0xFF0D0E0F);
        assertEquals(List.of(0xFF0A0B0C, 0xFF0D0E0F), blockTints(level));
        // With the block entity gone but the backpack block still there, the tints fall back to
        // the default backpack colours, the same pair the cauldron wash restores.
        level.removeBlockEntity(Game.POS);
        assertEquals(List.of(0xFFCC613A, 0xFF622E1A), blockTints(level));
    }

    @Test
    void chestsOfThisModUseItsOwnSprites() {
        // ChestType.values() runs SINGLE, LEFT, RIGHT, which gives the plain, left_ and right_
        // sprite names expected below.
        List<Identifier> sprites = Stream.of(ChestType.values())
                .map(type -> new ChestRenderer.ChestSubRenderer(type).getTierMaterial(ModStorage.CHEST.get(AtmStorageTier.ALLTHEMODIUM).get()).texture()).toList();
        assertEquals(List.of("entity/chest/allthemodium_tier", "entity/chest/left_allthemodium_tier", "entity/chest/right_allthemodium_tier"),
                sprites.stream().map(Identifier::path).toList());
        // Each sprite must exist as a PNG resource on the test classpath under
        // assets/<namespace>/textures/<path>.png, so a missing texture fails here.
        sprites.forEach(sprite -> assertNotNull(ClientTest.class.getClassLoader().getResource("assets/" + sprite.namespace() + "/textures/" + sprite.path() + ".png")));
        // The storage mod's own netherite chest keeps its sophisticatedstorage sprite, so the tier
        // sprite lookup must not catch chests outside this mod.
        assertEquals("sophisticatedstorage:entity/chest/netherite_tier", new ChestRenderer.ChestSubRenderer(ChestType.SINGLE).getTierMaterial(ModBlocks.NETHERITE_CHEST.get()).texture().toString());
    }

    private static StorageScreenBase<?> screen(StorageWrapper wrapper, BlockPos pos) {
        // A null position is passed for a backpack carried as an item.
        return new StorageScreenBase<>(new StorageContainerMenuBase<>(wrapper, pos), new Inventory(), Component.translatable("container.storage"));
    }

    @Test
    void storageScreensWidenToTheTiersColumnsWithItsBackgrounds() {
        Level level = new Level(true);
        // The screens are built while this client-side level is Minecraft's current level.
        Minecraft.getInstance().level = level;
        StorageScreenBase<?> barrel = screen(Game.<StorageBlockEntity>place(level, ModStorage.BARREL.get(AtmStorageTier.ALLTHEMODIUM).get()).getStorageWrapper(), Game.POS);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // renderBg records every texture it blits in graphics.blitTextures, which the next
        // assertion reads in draw order.
        barrel.renderBg(graphics);
        // The ALLTHEMODIUM barrel's 150 slots at 15 a line make 10 visible rows.
        assertEquals(List.of(15, 10), List.of(barrel.getSlotsOnLine(), barrel.getNumberOfVisibleRows()));
        assertEquals(List.of("storage_background_15.png", "storage_background_15.png", "slots_background_wide.png"),
                graphics.blitTextures.stream().map(texture -> texture.path().replace("textures/gui/", "")).toList());

        Item unobtainium = ModBackpacks.BACKPACK_ITEM.get(AtmBackpackTier.UNOBTAINIUM).get();
        // The Unobtainium backpack's 180 slots are laid out 18 a line.
        assertEquals(18, screen(BackpackWrapper.fromStack(new ItemStack(unobtainium)), null).getSlotsOnLine());
        StorageScreenBase<?> netherite = screen(Game.<StorageBlockEntity>place(level, ModBlocks.NETHERITE_CHEST.get()).getStorageWrapper(), Game.POS);
        // The storage mod's netherite chest has 135 slots, which at 15 a line is 9 rows.
        assertEquals(List.of(15, 9), List.of(netherite.getSlotsOnLine(), netherite.getNumberOfVisibleRows()));
        StorageScreenBase<?> limited = screen(Game.<StorageBlockEntity>place(level, ModBlocks.LIMITED_NETHERITE_BARREL_1.get()).getStorageWrapper(), Game.POS);
        // A limited barrel from the storage mod keeps the regular 12-slot background.
        assertSame(StorageBackgroundProperties.REGULAR_12_SLOT, limited.getStorageBackgroundProperties());
    }

    @Test
    void jeiPluginRegistersTheStorageModsInterpreterForEachStorageItem() {
        AtmJeiPlugin plugin = new AtmJeiPlugin();
        Map<Object, ISubtypeInterpreter<?>> interpreters = new HashMap<>();
        // Collects each registered interpreter by its base item; a base registered twice would
        // overwrite and lower the count checked below.
        plugin.registerItemSubtypes(new ISubtypeRegistration() {
            @Override
            public <B, I> void registerSubtypeInterpreter(IIngredientTypeWithSubtypes<B, I> type, B base, ISubtypeInterpreter<I> interpreter) {
                interpreters.put(base, interpreter);
            }
        });
        assertEquals("sophisticatedatm:jei_plugin", plugin.getPluginUid().toString());
        // 3 tiers times 7 storage items (barrel, chest, shulker box and four limited barrels)
        // gives 21 interpreters.
        assertEquals(3 * 7, interpreters.size());
        // Each must wrap the storage mod's interpreter for its item class; any item that is
        // neither a barrel nor a chest item is expected to get the shulker box interpreter, so
        // limited barrel items pass only as BarrelBlockItem instances.
        interpreters.forEach((item, interpreter) -> assertEquals(item instanceof BarrelBlockItem ? BarrelSubtypeInterpreter.class
                : item instanceof ChestBlockItem ? ChestSubtypeInterpreter.class : ShulkerBoxSubtypeInterpreter.class, ((JeiSubtypeInterpreter<?>) interpreter).interpreter().getClass()));
        @SuppressWarnings("unchecked")
        ISubtypeInterpreter<ItemStack> barrel = (ISubtypeInterpreter<ItemStack>) interpreters.get(ModStorage.BARREL_ITEM.get(AtmStorageTier.ALLTHEMODIUM).get());
        ItemStack dyed = new ItemStack(ModStorage.BARREL_ITEM.get(AtmStorageTier.ALLTHEMODIUM).get());
        // Setting only the main colour must change the barrel's subtype data, so dyed and plain
        // storage show as separate entries.
        dyed.set("main_color", 0xFF00FF00);
        assertNotEquals(barrel.getSubtypeData(new ItemStack(dyed.getItem())), barrel.getSubtypeData(dyed));
    }
}

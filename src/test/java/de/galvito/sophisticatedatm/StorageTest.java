/*
 * Checks storage blocks of each tier against the server config: the default slot counts held in
 * the config, the slot counts and stack multiplier the blocks report, the way stack upgrades raise
 * slot limits, insertion through the item capability, and tier upgrade items replacing a storage
 * block in place. Config values are shared static state, so the test that changes them sets them
 * back to their defaults before it ends.
 */
package de.galvito.sophisticatedatm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StorageTest {
    /**
     * Indexed by tier ordinal: ALLTHEMODIUM 1400, VIBRANIUM 1700, UNOBTAINIUM 2048.
     */
    private static final int[] BASE_MULTIPLIERS = {1400, 1700, 2048};

    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * A config value sits at storage, tier id, storage display name, entry, for example storage /
     * vibranium / Vibranium Chest / inventorySlotCount.
     */
    private static int configDefault(String tier, String storage, String entry) {
        return ModConfigs.SPEC.getValues().get(List.of("storage", tier, storage, entry)).getDefault();
    }

    @Test
    void serverConfigHasASectionATierWithItsDefaults() {
        // 3 tiers times 7 storage kinds times 2 entries (inventory and upgrade slots) gives 42
        // values.
        assertEquals(3 * 7 * 2, ModConfigs.SPEC.getValues().size());
        List<String> kinds = List.of("Barrel", "Chest", "Shulker Box", "Limited Barrel I", "Limited Barrel II", "Limited Barrel III", "Limited Barrel IV");
        for (AtmStorageTier tier : AtmStorageTier.values()) {
            for (int k = 0; k < 7; k++) {
                String storage = tier.display() + " " + kinds.get(k);
                // The first three kinds take the tier's inventory slots; limited kinds at k = 3 to
                // 6 take limitedSlots(1) to limitedSlots(4) through k - 2.
                assertEquals(k < 3 ? tier.inventorySlots() : tier.limitedSlots(k - 2), configDefault(tier.id(), storage, "inventorySlotCount"));
                assertEquals(tier.upgradeSlots(), configDefault(tier.id(), storage, "upgradeSlotCount"));
            }
        }
        // Spot checks with literal numbers: Vibranium Chest 162 slots and 9 upgrade slots,
        // Unobtainium Limited Barrel IV 40 slots.
        assertEquals(List.of(162, 9, 40), List.of(configDefault("vibranium", "Vibranium Chest", "inventorySlotCount"),
                configDefault("vibranium", "Vibranium Chest", "upgradeSlotCount"), configDefault("unobtainium", "Unobtainium Limited Barrel IV", "inventorySlotCount")));
    }

    @Test
    void storageBlocksReportTheirTiersSlotsUpgradeSlotsAndMultiplier() {
        for (AtmStorageTier tier : AtmStorageTier.values()) {
            for (StorageBlockBase block : List.of(ModStorage.BARREL.get(tier).get(), ModStorage.CHEST.get(tier).get(), ModStorage.SHULKER.get(tier).get())) {
                assertEquals(List.of(tier.inventorySlots(), tier.upgradeSlots(), BASE_MULTIPLIERS[tier.ordinal()]),
                        List.of(block.getNumberOfInventorySlots(), block.getNumberOfUpgradeSlots(), block.getBaseStackSizeMultiplier()));
            }
            for (int r = 1; r <= 4; r++) {
                assertEquals(tier.limitedSlots(r), ModStorage.LIMITED.get(tier)[r - 1].get().getNumberOfInventorySlots());
            }
        }
        // The storage mod's netherite blocks stay at 135 slots, below this mod's lowest tier at
        // 150.
        for (StorageBlockBase netherite : List.of(ModBlocks.NETHERITE_BARREL.get(), ModBlocks.NETHERITE_CHEST.get(), ModBlocks.NETHERITE_SHULKER_BOX.get())) {
            assertEquals(135, netherite.getNumberOfInventorySlots());
        }
        // Index 1 is Limited Barrel II; the blocks read the config live, so setting these values
        // changes what they report right away.
        ModConfigSpec.IntValue limitedSlots = ModConfigs.SERVER.limited.get(AtmStorageTier.VIBRANIUM)[1].inventorySlotCount;
        ModConfigSpec.IntValue chestUpgrades = ModConfigs.SERVER.chest.get(AtmStorageTier.VIBRANIUM).upgradeSlotCount;
        limitedSlots.set(70);
        chestUpgrades.set(5);
        assertEquals(70, ModStorage.LIMITED.get(AtmStorageTier.VIBRANIUM)[1].get().getNumberOfInventorySlots());
        assertEquals(5, ModStorage.CHEST.get(AtmStorageTier.VIBRANIUM).get().getNumberOfUpgradeSlots());
        // Restores the defaults so the other tests, which share this config, still see them.
        limitedSlots.set(limitedSlots.getDefault());
        chestUpgrades.set(chestUpgrades.getDefault());
    }

    @Test
    void eachStackUpgradeMultipliesTheSlotLimitByItsTier() {
        for (AtmTier tier : AtmTier.values()) {
            for (Item upgrade : List.of(ModItems.BACKPACK.get(tier).get(), ModItems.STORAGE.get(tier).get())) {
                // A new level and barrel for each upgrade means each check starts with no upgrade
                // installed.
                StorageBlockEntity barrel = Game.place(new Level(false), ModStorage.BARREL.get(AtmStorageTier.ALLTHEMODIUM).get());
                InventoryHandler inventory = barrel.getStorageWrapper().getInventoryHandler();
                // An ALLTHEMODIUM barrel's base limit is 64 times 1400, which is 89600, before the
                // upgrade multiplies it by its tier's stackMultiplier.
                assertEquals(64 * 1400, inventory.getSlotLimit(0));
                barrel.getStorageWrapper().getUpgradeHandler().insertItem(0, new ItemStack(upgrade), false);
                assertEquals(64 * 1400 * tier.stackMultiplier(), inventory.getSlotLimit(0));
            }
        }
    }

    @Test
    void itemCapabilityOfStorageBlocksInsertsIntoTheirInventory() {
        // Index 0 is Limited Barrel I, so both a full barrel and a limited one are checked.
        for (Block block : List.of(ModStorage.BARREL.get(AtmStorageTier.ALLTHEMODIUM).get(), ModStorage.LIMITED.get(AtmStorageTier.VIBRANIUM)[0].get())) {
            Level level = new Level(false);
            StorageBlockEntity storage = Game.place(level, block);
            ItemStack stone = new ItemStack(ModItems.TAB_ICON.get(), 40);
            // All 40 items go in through the capability, leaving an empty remainder, and land in
            // slot 0.
            assertTrue(level.getCapability(Capabilities.ItemHandler.BLOCK, Game.POS, Direction.UP).insertItem(0, stone, false).isEmpty());
            assertEquals(40, storage.getStorageWrapper().getInventoryHandler().getStackInSlot(0).getCount());
        }
    }

    /**
     * Uses the stack on the top face of the block at POS itself, not the one below.
     */
    private static InteractionResult use(Level level, Player player, ItemStack stack) {
        return stack.useOn(new UseOnContext(level, player, stack, Game.POS, Direction.UP));
    }

    @Test
    void tierUpgradeReplacesStorageInPlaceKeepingFacingAndContents() {
        Level level = new Level(false);
        level.setBlock(Game.POS, ModBlocks.NETHERITE_BARREL.get().defaultBlockState().setValue(BlockStateProperties.FACING, Direction.EAST), Block.UPDATE_ALL);
        InventoryHandler old = ((StorageBlockEntity) level.getBlockEntity(Game.POS)).getStorageWrapper().getInventoryHandler();
        // Slot 134 is the last of the netherite barrel's 135 slots, and 500 in slot 3 is more than
        // one normal stack, so both must survive the move into 150 slots.
        old.insertItem(3, new ItemStack(ModItems.TAB_ICON.get(), 500), false);
        old.insertItem(134, new ItemStack(ModItems.TAB_ICON.get(), 7), false);
        // Two upgrades are given so the one left afterwards shows exactly one was used.
        ItemStack upgrades = new ItemStack(ModTierUpgrades.NETHERITE_TO_ALLTHEMODIUM.get(), 2);

        assertEquals(InteractionResult.SUCCESS, use(level, new Player(), upgrades));
        BlockState state = level.getBlockState(Game.POS);
        assertSame(ModStorage.BARREL.get(AtmStorageTier.ALLTHEMODIUM).get(), state.getBlock());
        assertEquals(Direction.EAST, state.getValue(BlockStateProperties.FACING));
        StorageBlockEntity upgraded = (StorageBlockEntity) level.getBlockEntity(Game.POS);
        InventoryHandler inventory = upgraded.getStorageWrapper().getInventoryHandler();
        assertEquals(List.of(150, 8, 500, 7), List.of(inventory.size(), upgraded.getStorageWrapper().getUpgradeHandler().size(),
                inventory.getStackInSlot(3).getCount(), inventory.getStackInSlot(134).getCount()));
        // No drops means the contents were moved into the new block, not spilled.
        assertTrue(level.drops.isEmpty());
        assertEquals(1, upgrades.getCount());

        Game.place(level, ModStorage.CHEST.get(AtmStorageTier.ALLTHEMODIUM).get());
        use(level, new Player(), new ItemStack(ModTierUpgrades.ALLTHEMODIUM_TO_VIBRANIUM.get()));
        assertSame(ModStorage.CHEST.get(AtmStorageTier.VIBRANIUM).get(), level.getBlockState(Game.POS).getBlock());
        assertEquals(162, ((StorageBlockEntity) level.getBlockEntity(Game.POS)).getStorageWrapper().getInventoryHandler().size());
        // Index 2, Limited Barrel III, must become the same limited kind of the next tier.
        Game.place(level, ModStorage.LIMITED.get(AtmStorageTier.VIBRANIUM)[2].get());
        use(level, new Player(), new ItemStack(ModTierUpgrades.VIBRANIUM_TO_UNOBTAINIUM.get()));
        assertSame(ModStorage.LIMITED.get(AtmStorageTier.UNOBTAINIUM)[2].get(), level.getBlockState(Game.POS).getBlock());
    }

    /**
     * Uses a one-item netherite-to-allthemodium upgrade on the block at POS and checks the result,
     * the block left there and how many upgrades remain.
     */
    private static void assertNetheriteUpgrade(InteractionResult result, Level level, Player player, Block blockAfter, int itemsLeft) {
        ItemStack upgrade = new ItemStack(ModTierUpgrades.NETHERITE_TO_ALLTHEMODIUM.get());
        assertEquals(result, use(level, player, upgrade));
        assertSame(blockAfter, level.getBlockState(Game.POS).getBlock());
        assertEquals(itemsLeft, upgrade.getCount());
    }

    @Test
    void tierUpgradeLeavesDoubleChestsOpenPackedAndUnmappedStorageAloneAndNeedsTheServer() {
        Block barrel = ModBlocks.NETHERITE_BARREL.get();
        Level level = new Level(false);
        // The left half of a double chest is refused and stays a netherite chest.
        level.setBlock(Game.POS, ModBlocks.NETHERITE_CHEST.get().defaultBlockState().setValue(BlockStateProperties.CHEST_TYPE, ChestType.LEFT), Block.UPDATE_ALL);
        assertNetheriteUpgrade(InteractionResult.PASS, level, new Player(), ModBlocks.NETHERITE_CHEST.get(), 1);
        level = new Level(false);
        // An opened barrel and a packed barrel are refused in the same way.
        Game.<StorageBlockEntity>place(level, barrel).startOpen(new Player());
        assertNetheriteUpgrade(InteractionResult.PASS, level, new Player(), barrel, 1);
        level = new Level(false);
        Game.<WoodStorageBlockEntity>place(level, barrel).setPacked(true);
        assertNetheriteUpgrade(InteractionResult.PASS, level, new Player(), barrel, 1);
        level = new Level(false);
        // A Vibranium barrel has no netherite-to-allthemodium mapping, so that upgrade passes.
        Game.place(level, ModStorage.BARREL.get(AtmStorageTier.VIBRANIUM).get());
        assertNetheriteUpgrade(InteractionResult.PASS, level, new Player(), ModStorage.BARREL.get(AtmStorageTier.VIBRANIUM).get(), 1);

        level = new Level(false);
        Game.place(level, barrel);
        Player creative = new Player();
        // In creative mode the upgrade succeeds but the stack keeps its one item.
        creative.getAbilities().instabuild = true;
        assertNetheriteUpgrade(InteractionResult.SUCCESS, level, creative, ModStorage.BARREL.get(AtmStorageTier.ALLTHEMODIUM).get(), 1);
        // On a client-side level the use reports SUCCESS while the block stays a netherite barrel
        // and no upgrade is spent.
        level = new Level(true);
        Game.place(level, barrel);
        assertNetheriteUpgrade(InteractionResult.SUCCESS, level, new Player(), barrel, 1);
    }
}

/*
 * Declares the addon's storage blocks and their block items for each AtmStorageTier: a barrel, a
 * chest, a shulker box and four limited barrels. Each block reads its config entry for its tier
 * and takes the tier's stack multiplier. Each item factory calls its block holder's get(), which
 * works because blocks register before items. After registration, collectBlocks flattens the block
 * maps into STORAGE_BLOCKS. That gives seven blocks per tier, in a fixed order.
 */
package de.galvito.sophisticatedatm;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.ChestBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.LimitedBarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.ShulkerBoxBlock;
import net.p3pp3rf1y.sophisticatedstorage.item.BarrelBlockItem;
import net.p3pp3rf1y.sophisticatedstorage.item.ChestBlockItem;
import net.p3pp3rf1y.sophisticatedstorage.item.LimitedBarrelBlockItem;
import net.p3pp3rf1y.sophisticatedstorage.item.ShulkerBoxItem;

/** Registry der ATM-Speicherblöcke und ihrer BlockItems.
 */
public final class ModStorage {

    /**
     * The block and item registers are separate, and register attaches both.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(SophisticatedAtm.MODID);
    public static final DeferredRegister.Items  ITEMS  = DeferredRegister.createItems(SophisticatedAtm.MODID);

    public static final Map<AtmStorageTier, DeferredHolder<Block, BarrelBlock>>      BARREL    = new EnumMap<>(AtmStorageTier.class);
    public static final Map<AtmStorageTier, DeferredHolder<Block, ChestBlock>>        CHEST     = new EnumMap<>(AtmStorageTier.class);
    public static final Map<AtmStorageTier, DeferredHolder<Block, ShulkerBoxBlock>>   SHULKER   = new EnumMap<>(AtmStorageTier.class);
    /**
     * Each array holds the four limited barrels of one tier; slot i is limit level i+1.
     */
    public static final Map<AtmStorageTier, DeferredHolder<Block, BarrelBlock>[]>      LIMITED   = new EnumMap<>(AtmStorageTier.class);

    public static final Map<AtmStorageTier, DeferredHolder<Item, BlockItem>>           BARREL_ITEM  = new EnumMap<>(AtmStorageTier.class);
    public static final Map<AtmStorageTier, DeferredHolder<Item, BlockItem>>           CHEST_ITEM   = new EnumMap<>(AtmStorageTier.class);
    public static final Map<AtmStorageTier, DeferredHolder<Item, BlockItem>>           SHULKER_ITEM = new EnumMap<>(AtmStorageTier.class);
    /**
     * Matches LIMITED slot for slot, so the item at index i belongs to the block at index i.
     */
    public static final Map<AtmStorageTier, DeferredHolder<Item, BlockItem>[]>         LIMITED_ITEM = new EnumMap<>(AtmStorageTier.class);

    /** Gesammelte Speicherblöcke (siehe collectBlocks). */
    public static final List<Block> STORAGE_BLOCKS = new ArrayList<>();

    static {
        // Each block and item id is prefixed with the tier id, so the ids stay unique across
        // tiers.
        for (AtmStorageTier t : AtmStorageTier.values()) {
            // Copied into a local so that every factory lambda below can capture it.
            final int mult = t.stackMultiplier();

            // Barrel
            var barrel = BLOCKS.registerBlock(t.id() + "_barrel",
                    p -> new BarrelBlock(ModConfigs.SERVER.barrel.get(t), mult, p));
            BARREL.put(t, barrel);
            // Item and block share the id, and the item resolves its block through the holder only
            // when the item is built.
            BARREL_ITEM.put(t, ITEMS.registerItem(t.id() + "_barrel",
                    p -> new BarrelBlockItem(barrel.get(), p.useBlockDescriptionPrefix().fireResistant())));

            // Chest
            var chest = BLOCKS.registerBlock(t.id() + "_chest",
                    p -> new ChestBlock(ModConfigs.SERVER.chest.get(t), mult, p));
            CHEST.put(t, chest);
            CHEST_ITEM.put(t, ITEMS.registerItem(t.id() + "_chest",
                    p -> new ChestBlockItem(chest.get(), p.useBlockDescriptionPrefix().fireResistant())));

            // Shulker
            var shulker = BLOCKS.registerBlock(t.id() + "_shulker_box",
                    p -> new ShulkerBoxBlock(ModConfigs.SERVER.shulkerBox.get(t), mult, p));
            SHULKER.put(t, shulker);
            SHULKER_ITEM.put(t, ITEMS.registerItem(t.id() + "_shulker_box",
                    p -> new ShulkerBoxItem(shulker.get(), p.useBlockDescriptionPrefix().fireResistant())));

            // Limited (4 Limit-Stufen)
            var lb = newArr(); var lbItems = new DeferredHolder[4];
            // For example, lt=3 registers "<id>_limited_barrel_3", reads config array index 2 and
            // fills slot 2 of both arrays.
            for (int lt = 1; lt <= 4; lt++) {
                // The loop variable is not effectively final, so the lambda captures this copy
                // instead.
                final int r = lt;
                DeferredHolder<Block, BarrelBlock> blk = BLOCKS.registerBlock(t.id() + "_limited_barrel_" + lt,
                        p -> new LimitedBarrelBlock(r, ModConfigs.SERVER.limited.get(t)[r - 1], mult, p));
                lb[lt - 1] = blk;
                // A raw array is used because Java cannot create an array of a generic type.
                lbItems[lt - 1] = ITEMS.registerItem(t.id() + "_limited_barrel_" + lt,
                        p -> new LimitedBarrelBlockItem(blk.get(), p.useBlockDescriptionPrefix().fireResistant()));
            }
            LIMITED.put(t, lb);
            LIMITED_ITEM.put(t, lbItems);
        }
    }

    /**
     * Isolates the unchecked generic-array creation behind one suppressed warning.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static DeferredHolder<Block, BarrelBlock>[] newArr() { return new DeferredHolder[4]; }

    /** Füllt STORAGE_BLOCKS einmalig; erst nach der Registrierung aufrufen. */
    public static void collectBlocks() {
        // Makes a repeat call do nothing, so the list is never filled twice.
        if (!STORAGE_BLOCKS.isEmpty()) return;
        for (AtmStorageTier t : AtmStorageTier.values()) {
            // Calling get() here fails if the registries have not fired yet, which is why this
            // runs from common setup.
            STORAGE_BLOCKS.add(BARREL.get(t).get());
            STORAGE_BLOCKS.add(CHEST.get(t).get());
            STORAGE_BLOCKS.add(SHULKER.get(t).get());
            // Adds all four limited levels in ascending order after the other three blocks of the
            // tier.
            for (var h : LIMITED.get(t)) STORAGE_BLOCKS.add(h.get());
        }
    }

    /**
     * Both registers must be attached during mod construction for the holders above to resolve.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    private ModStorage() {}
}

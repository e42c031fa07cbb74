/*
 * Registers one backpack block and one backpack item per AtmBackpackTier in the sophisticatedatm
 * namespace, both named id() + "_backpack". The holders are kept in enum-keyed maps that
 * AtmBlockEntities and ModCreativeTab read. The entries are created in the static initializer, but
 * register must attach both deferred registers to the mod bus for them to exist.
 */
package de.galvito.sophisticatedatm;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

public final class ModBackpacks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("sophisticatedatm");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("sophisticatedatm");

    public static final Map<AtmBackpackTier, DeferredHolder<Block, BackpackBlock>> BACKPACK_BLOCK = new EnumMap<>(AtmBackpackTier.class);
    public static final Map<AtmBackpackTier, DeferredHolder<Item, BackpackItem>> BACKPACK_ITEM = new EnumMap<>(AtmBackpackTier.class);

    /** Registered backpack blocks, filled by collectBlocks. */
    public static final List<Block> BACKPACK_BLOCKS = new ArrayList<>();

    static {
        for (AtmBackpackTier tier : AtmBackpackTier.values()) {
            // The item captures the block holder of the same tier, and its slot counts as method
            // references on the tier rather than fixed values.
            DeferredHolder<Block, BackpackBlock> block = BLOCKS.registerBlock(
                    tier.id() + "_backpack", BackpackBlock::new);
            BACKPACK_BLOCK.put(tier, block);
            BACKPACK_ITEM.put(tier, ITEMS.registerItem(
                    tier.id() + "_backpack",
                    p -> new BackpackItem(tier::inventorySlots, tier::upgradeSlots, block, p)));
        }
    }

    /** Collects the registered backpack blocks once. */
    public static void collectBlocks() {
        // A non-empty list makes later calls do nothing. Because get() is called on each holder,
        // this must run after registration.
        if (!BACKPACK_BLOCKS.isEmpty()) return;
        // EnumMap iterates its values in tier declaration order, so the list follows ALLTHEMODIUM,
        // VIBRANIUM, UNOBTAINIUM.
        for (DeferredHolder<Block, BackpackBlock> h : BACKPACK_BLOCK.values()) BACKPACK_BLOCKS.add(h.get());
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    private ModBackpacks() {}
}

/*
 * Registers one creative tab, placed after the combat tab, with its icon from ModItems.TAB_ICON.
 * It lists, in order: the ModItems backpack and storage items of each AtmTier, the ModBackpacks
 * items, the ModStorage blocks of each storage tier, and the three tier upgrade items. Every
 * holder is read inside the lambdas, so nothing is resolved when the class loads. register must
 * attach TABS to the mod bus.
 */
package de.galvito.sophisticatedatm;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;

public final class ModCreativeTab {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sophisticatedatm");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register(
            "tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.sophisticatedatm"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.TAB_ICON.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Each pass adds one tier's backpack and then its storage item, so the two
                        // alternate tier by tier.
                        for (AtmTier tier : AtmTier.values()) {
                            output.accept(ModItems.BACKPACK.get(tier).get());
                            output.accept(ModItems.STORAGE.get(tier).get());
                        }
                        for (AtmBackpackTier tier : AtmBackpackTier.values()) {
                            output.accept(ModBackpacks.BACKPACK_ITEM.get(tier).get());
                        }
                        for (AtmStorageTier tier : AtmStorageTier.values()) {
                            // Each block adds its own tab entries through output::accept instead
                            // of having a single item pushed for it.
                            ModStorage.BARREL.get(tier).get().addCreativeTabItems(output::accept);
                            ModStorage.CHEST.get(tier).get().addCreativeTabItems(output::accept);
                            ModStorage.SHULKER.get(tier).get().addCreativeTabItems(output::accept);
                            // All limited barrel variants of the tier are listed, in the order of
                            // their array.
                            for (DeferredHolder<Block, BarrelBlock> lb : ModStorage.LIMITED.get(tier)) {
                                lb.get().addCreativeTabItems(output::accept);
                            }
                        }
                        // The upgrade items come last, ordered along the chain from netherite to
                        // unobtainium.
                        output.accept(ModTierUpgrades.NETHERITE_TO_ALLTHEMODIUM.get());
                        output.accept(ModTierUpgrades.ALLTHEMODIUM_TO_VIBRANIUM.get());
                        output.accept(ModTierUpgrades.VIBRANIUM_TO_UNOBTAINIUM.get());
                    })
                    .build()
    );

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }

    private ModCreativeTab() {}
}

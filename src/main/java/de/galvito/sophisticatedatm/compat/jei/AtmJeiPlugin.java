/*
 * Tells JEI how to tell storage item subtypes apart. For each AtmStorageTier it attaches an
 * interpreter to that tier's barrel, chest and shulker item, and to every limited-barrel item of
 * the tier. Three interpreter instances are made once and shared by all tiers, and limited barrels
 * reuse the barrel one. Items are resolved through their DeferredHolders while registering, so the
 * holders must already be bound when JEI calls this.
 */
package de.galvito.sophisticatedatm.compat.jei;

import de.galvito.sophisticatedatm.AtmStorageTier;
import de.galvito.sophisticatedatm.ModStorage;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes.PropertyBasedSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.jei.subtypes.JeiSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.BarrelSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.ChestSubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes.ShulkerBoxSubtypeInterpreter;

/**
 * Registers the sophisticated-storage subtype interpreters for every tier of barrel, chest,
 * shulker box and limited barrel in the JEI item list.
 */
@JeiPlugin
public class AtmJeiPlugin implements IModPlugin {
    /**
     * The identifier JEI uses to tell this plugin apart from others.
     */
    private static final Identifier UID = Identifier.fromNamespaceAndPath("sophisticatedatm", "jei_plugin");

    @Override
    public Identifier getPluginUid() {
        return UID;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"}) // JeiSubtypeInterpreter / PropertyBasedSubtypeInterpreter generic erasure
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // One interpreter of each kind serves every tier; each registration only wraps the shared
        // instance with JeiSubtypeInterpreter.of.
        PropertyBasedSubtypeInterpreter barrel = new BarrelSubtypeInterpreter();
        PropertyBasedSubtypeInterpreter chest = new ChestSubtypeInterpreter();
        PropertyBasedSubtypeInterpreter shulker = new ShulkerBoxSubtypeInterpreter();

        for (AtmStorageTier tier : AtmStorageTier.values()) {
            registration.registerSubtypeInterpreter(VanillaTypes.ITEM_STACK, ModStorage.BARREL_ITEM.get(tier).get(), JeiSubtypeInterpreter.of(barrel));
            registration.registerSubtypeInterpreter(VanillaTypes.ITEM_STACK, ModStorage.CHEST_ITEM.get(tier).get(), JeiSubtypeInterpreter.of(chest));
            registration.registerSubtypeInterpreter(VanillaTypes.ITEM_STACK, ModStorage.SHULKER_ITEM.get(tier).get(), JeiSubtypeInterpreter.of(shulker));
            // LIMITED_ITEM gives each tier a collection of holders rather than a single one, so
            // every item in it is registered with the barrel interpreter.
            for (DeferredHolder<Item, BlockItem> item : ModStorage.LIMITED_ITEM.get(tier)) {
                registration.registerSubtypeInterpreter(VanillaTypes.ITEM_STACK, item.get(), JeiSubtypeInterpreter.of(barrel));
            }
        }
    }
}

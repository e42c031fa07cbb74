/*
 * Hooks this mod's backpack items into the backpack mod's item setup. After that mod registers its
 * dispenser behaviours, each backpack item gets a new BackpackDispenseBehavior. After its cauldron
 * interactions, each backpack item is mapped to a new BackpackCauldronInteraction in the water
 * cauldron table. Both injections sit at TAIL, so the original registrations run first.
 */
package de.galvito.sophisticatedatm.mixin.item;

import de.galvito.sophisticatedatm.ModBackpacks;
import de.galvito.sophisticatedatm.compat.BackpackCauldronInteraction;
import de.galvito.sophisticatedatm.compat.BackpackDispenseBehavior;

import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.world.level.block.DispenserBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModItems.class)
public class ModItemsMixin {

    @Inject(method = "registerDispenseBehavior", at = @At("TAIL"))
    private static void sophisticatedatm$dispense(CallbackInfo ci) {
        // A separate behaviour instance is created for every item in BACKPACK_ITEM.
        ModBackpacks.BACKPACK_ITEM.values().forEach(h -> DispenserBlock.registerBehavior(h.get(), new BackpackDispenseBehavior()));
    }

    @Inject(method = "registerCauldronInteractions", at = @At("TAIL"))
    private static void sophisticatedatm$cauldron(CallbackInfo ci) {
        // put replaces any water-cauldron interaction already mapped to the same item.
        ModBackpacks.BACKPACK_ITEM.values().forEach(h -> CauldronInteractions.WATER.put(h.get(), new BackpackCauldronInteraction()));
    }
}

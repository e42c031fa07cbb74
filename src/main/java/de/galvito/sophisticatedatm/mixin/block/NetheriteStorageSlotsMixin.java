/*
 * Injects at the head of getNumberOfInventorySlots and picks the result by comparing the block
 * instance with registered blocks. The three stock netherite blocks get 135 slots, and an ATM
 * tier's barrel, chest or shulker gets that tier's inventorySlots(). Any other block, including
 * limited barrels, leaves the callback untouched and runs the original method.
 */
package de.galvito.sophisticatedatm.mixin.block;

import de.galvito.sophisticatedatm.AtmStorageTier;
import de.galvito.sophisticatedatm.ModStorage;

import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives the stock netherite barrel, chest and shulker box 135 inventory slots, and ATM's storage
 * tiers the slot count of their {@link AtmStorageTier}.
 */
@Mixin(StorageBlockBase.class)
public class NetheriteStorageSlotsMixin {
    @Inject(method = "getNumberOfInventorySlots", at = @At("HEAD"), cancellable = true)
    private void sophisticatedatm$slots(CallbackInfoReturnable<Integer> cir) {
        // The mixin class is not statically a StorageBlockBase, so this is held as Object for the
        // reference comparisons below.
        Object self = this;
        if (self == ModBlocks.NETHERITE_BARREL.get() || self == ModBlocks.NETHERITE_CHEST.get()
                || self == ModBlocks.NETHERITE_SHULKER_BOX.get()) {
            cir.setReturnValue(135);
        } else {
            for (AtmStorageTier tier : AtmStorageTier.values()) {
                if (self == ModStorage.BARREL.get(tier).get() || self == ModStorage.CHEST.get(tier).get()
                        || self == ModStorage.SHULKER.get(tier).get()) {
                    cir.setReturnValue(tier.inventorySlots());
                    // Stops at the first tier whose blocks match.
                    return;
                }
            }
        }
    }
}

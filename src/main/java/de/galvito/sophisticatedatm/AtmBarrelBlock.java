/*
 * Barrel block whose inventory slots, upgrade slots and base stack size multiplier all come from
 * the AtmStorageTier it is built with.
 */
package de.galvito.sophisticatedatm;

import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;

public class AtmBarrelBlock extends BarrelBlock {

    private final int stackMultiplier;

    public AtmBarrelBlock(AtmStorageTier tier, float explosionResistance) {
        // Slot counts are passed to the superclass as method references on the tier.
        super(tier::inventorySlots, tier::upgradeSlots, explosionResistance);
        this.stackMultiplier = tier.stackMultiplier();
    }

    @Override
    public int getBaseStackSizeMultiplier() {
        return stackMultiplier;
    }
}

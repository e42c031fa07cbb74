/*
 * Chest block that reads its slot counts and base stack size multiplier from the given
 * AtmStorageTier.
 */
package de.galvito.sophisticatedatm;

import net.p3pp3rf1y.sophisticatedstorage.block.ChestBlock;

public class AtmChestBlock extends ChestBlock {

    private final int stackMultiplier;

    public AtmChestBlock(AtmStorageTier tier, float explosionResistance) {
        // The tier's slot methods go to the superclass as method references.
        super(tier::inventorySlots, tier::upgradeSlots, explosionResistance);
        this.stackMultiplier = tier.stackMultiplier();
    }

    @Override
    public int getBaseStackSizeMultiplier() {
        return stackMultiplier;
    }
}

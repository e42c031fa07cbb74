// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteractions;

public final class Blocks {
    public static final Block AIR = new Block(Block.Properties.of());
    public static final Block CAULDRON = new Block(Block.Properties.of());
    public static final LayeredCauldronBlock WATER_CAULDRON = new LayeredCauldronBlock(CauldronInteractions.WATER, Block.Properties.of());
    public static final DispenserBlock DISPENSER = new DispenserBlock(Block.Properties.of());

    private Blocks() {}
}

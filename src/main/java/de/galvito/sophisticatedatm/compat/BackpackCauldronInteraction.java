package de.galvito.sophisticatedatm.compat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;

/**
 * Lets a water cauldron wash the dye off a backpack; each wash uses up one level of water.
 */
public class BackpackCauldronInteraction implements CauldronInteraction {

    /**
     * The same defaults this mod tints undyed backpacks with (see ModBlockColorsMixin).
     */
    private static final int DEFAULT_MAIN_COLOR = 0xFFCC613A;
    /**
     * Colours are compared as whole ARGB ints, so a backpack dyed to exactly these two values
     * counts as undyed and is not washed.
     */
    private static final int DEFAULT_ACCENT_COLOR = 0xFF622E1A;

    @Override
    public InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, ItemStack stack) {
        // The wrapper is read from and written to the held stack itself, so the colour change
        // lands on the backpack the player uses.
        IBackpackWrapper wrapper = BackpackWrapper.fromStack(stack);
        // A backpack with the default colours has nothing to wash off, so the use passes and the
        // water stays.
        if (wrapper.getMainColor() == DEFAULT_MAIN_COLOR && wrapper.getAccentColor() == DEFAULT_ACCENT_COLOR) {
            return InteractionResult.PASS;
        }
        // Only the server changes the backpack and the water; the client just reports the use.
        if (!level.isClientSide()) {
            wrapper.setColors(DEFAULT_MAIN_COLOR, DEFAULT_ACCENT_COLOR);
            // Takes one level per wash. A full cauldron at level 3 drops to 2.
            LayeredCauldronBlock.lowerFillLevel(state, level, pos);
        }
        // Both sides return SUCCESS, so the client shows the use while only the server applies it.
        return InteractionResult.SUCCESS;
    }
}

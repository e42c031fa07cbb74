/*
 * Lets a dispenser try to place a backpack as a block in the cell it faces. It reports success
 * only when the placement consumes the action. It always returns the same stack object it was
 * given.
 */
package de.galvito.sophisticatedatm.compat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.block.DispenserBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

/**
 * Lets a dispenser place a backpack in front of it; the dispense succeeds only if the placement does.
 */
public class BackpackDispenseBehavior extends OptionalDispenseItemBehavior {

    @Override
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        // Success is cleared first, so the early return for a non-backpack item reports failure.
        setSuccess(false);
        if (!(stack.getItem() instanceof BackpackItem backpackItem)) {
            return stack;
        }

        Direction dispenserDir = source.state().getValue(DispenserBlock.FACING);
        BlockPos placePos = source.pos().relative(dispenserDir);
        // If the cell below the target is empty, the clicked face is the side pointing back toward
        // the dispenser; otherwise it is UP, as if clicking the top of the block below. For
        // example, an east-facing dispenser over air clicks WEST.
        Direction clickDir = source.level().isEmptyBlock(placePos.below()) ? dispenserDir.getOpposite() : Direction.UP;

        DirectionalPlaceContext ctx = new DirectionalPlaceContext(source.level(), placePos, dispenserDir, stack, clickDir);
        // Horizontal dispensers make the backpack face back toward them, while up- or down-facing
        // dispensers fall back to NORTH.
        Direction backpackFacing = dispenserDir.getAxis() == Direction.Axis.Y ? Direction.NORTH : dispenserDir.getOpposite();

        // No player is passed, so placement runs with a null player.
        InteractionResult result = backpackItem.tryPlace(null, backpackFacing, ctx);
        setSuccess(result.consumesAction());
        return stack;
    }
}

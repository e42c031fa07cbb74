// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        // Always the neighbouring spot; Minecraft's keeps the clicked spot when its block can be
        // replaced.
        this(context.getLevel(), context.getPlayer(), context.getItemInHand(),
                context.getClickedPos().relative(context.getClickedFace()), context.getClickedFace());
    }

    protected BlockPlaceContext(Level level, Player player, ItemStack stack, BlockPos placePos, Direction face) {
        super(level, player, stack, placePos, face);
    }

    public boolean canPlace() { return getLevel().isEmptyBlock(getClickedPos()); }
}

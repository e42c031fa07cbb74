// Stand-in for Sophisticated Backpacks' BackpackItem: its slot counts, and its placement as a block.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BackpackItem extends BlockItem {
    private final IntSupplier numberOfSlots;
    private final IntSupplier numberOfUpgradeSlots;

    public BackpackItem(IntSupplier numberOfSlots, IntSupplier numberOfUpgradeSlots, Supplier<BackpackBlock> blockSupplier, Properties properties) {
        super(blockSupplier.get(), properties);
        this.numberOfSlots = numberOfSlots;
        this.numberOfUpgradeSlots = numberOfUpgradeSlots;
    }

    public int getNumberOfSlots() { return numberOfSlots.getAsInt(); }
    public int getNumberOfUpgradeSlots() { return numberOfUpgradeSlots.getAsInt(); }
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Any use on a block places the backpack in this stub, unlike Sophisticated Backpacks,
        // where the player must be sneaking to place one.
        return tryPlace(context.getPlayer(), context.getPlayer().getDirection().getOpposite(), new BlockPlaceContext(context));
    }

    public InteractionResult tryPlace(Player player, Direction direction, BlockPlaceContext context) {
        if (!context.canPlace()) {
            return InteractionResult.FAIL;
        }
        context.getLevel().setBlock(context.getClickedPos(),
                getBlock().defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, direction), Block.UPDATE_ALL);
        if (context.getLevel().getBlockEntity(context.getClickedPos()) instanceof BackpackBlockEntity blockEntity) {
            blockEntity.setBackpack(context.getItemInHand().copyWithCount(1));
        }
        if (player == null || !player.getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}

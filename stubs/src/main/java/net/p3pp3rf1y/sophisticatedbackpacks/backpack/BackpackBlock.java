// Stand-in for Sophisticated Backpacks' BackpackBlock.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModBlocks;

public class BackpackBlock extends Block implements EntityBlock {
    public BackpackBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)));
    }

    @Override
    public BackpackBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return ModBlocks.BACKPACK_TILE_TYPE.get().create(pos, state);
    }
}

// Stand-in for NeoForge's BlockCapability: looked up by block, position and side through the registered providers.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
    final Map<Block, IBlockCapabilityProvider<T, C>> providers = new HashMap<>();

    public T getCapability(Level level, BlockPos pos, C context) {
        BlockState state = level.getBlockState(pos);
        IBlockCapabilityProvider<T, C> provider = providers.get(state.getBlock());
        // Each block has one provider here, and a later registration replaces it, whereas NeoForge
        // keeps every provider and returns the first non-null result.
        return provider == null ? null : provider.getCapability(level, pos, state, level.getBlockEntity(pos), context);
    }
}

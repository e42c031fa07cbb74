// Stand-in for Minecraft's BlockSource.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No block entity, unlike Minecraft's.
 */
public record BlockSource(Level level, BlockPos pos, BlockState state) {}

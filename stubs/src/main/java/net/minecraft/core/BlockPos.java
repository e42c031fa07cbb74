// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.x, y + direction.y, z + direction.z);
    }

    public BlockPos below() { return relative(Direction.DOWN); }
}

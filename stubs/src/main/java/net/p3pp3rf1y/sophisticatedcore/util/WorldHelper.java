// Stand-in for Sophisticated Core's WorldHelper.
package net.p3pp3rf1y.sophisticatedcore.util;

import java.util.Optional;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class WorldHelper {
    private WorldHelper() {}

    public static <T> Optional<T> getBlockEntity(BlockAndTintGetter level, BlockPos pos, Class<T> type) {
        return Optional.ofNullable(level.getBlockEntity(pos)).filter(type::isInstance).map(type::cast);
    }

    /** Sends a block entity's change to the clients; the stand-in has no client connection, so there is nothing to send. */
    public static void notifyBlockUpdate(BlockEntity blockEntity) {}
}

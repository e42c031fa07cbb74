// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class BlockEntityWithoutLevelRenderer {
    /**
     * Ignores both arguments and renders nothing.
     */
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {}
}

// Stand-in for Sophisticated Backpacks' BackpackItemStackRenderer.
package net.p3pp3rf1y.sophisticatedbackpacks.client.render;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

/**
 * Draws no backpack model in this stub, unlike the mod's renderer, which overrides item rendering.
 */
public class BackpackItemStackRenderer extends BlockEntityWithoutLevelRenderer {
    public BackpackItemStackRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
        super(dispatcher, models);
    }
}

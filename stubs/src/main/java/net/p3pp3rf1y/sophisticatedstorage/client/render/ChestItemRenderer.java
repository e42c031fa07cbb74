// Stand-in for Sophisticated Storage's ChestItemRenderer: the chest item renderer, built on first use.
package net.p3pp3rf1y.sophisticatedstorage.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.util.Lazy;

public class ChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    private static final IClientItemExtensions ITEM_RENDER_PROPERTIES = new IClientItemExtensions() {
        private final Lazy<BlockEntityWithoutLevelRenderer> renderer = Lazy.of(ChestItemRenderer::new);

        @Override public BlockEntityWithoutLevelRenderer getCustomRenderer() { return renderer.get(); }
    };

    public ChestItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    public static IClientItemExtensions getItemRenderProperties() { return ITEM_RENDER_PROPERTIES; }
}

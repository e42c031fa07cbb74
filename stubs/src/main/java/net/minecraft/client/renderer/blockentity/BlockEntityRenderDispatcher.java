// Stand-in for Minecraft's BlockEntityRenderDispatcher: item renderers take it; the stand-in renders nothing.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {}

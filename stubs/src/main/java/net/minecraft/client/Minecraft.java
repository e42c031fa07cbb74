// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * Built when the class loads, with no game config, where Minecraft's single client instance is
     * set as the game starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public Level level;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemColors itemColors = new ItemColors();
    private final BlockColors blockColors = new BlockColors();

    public static Minecraft getInstance() { return INSTANCE; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public ItemColors getItemColors() { return itemColors; }
    public BlockColors getBlockColors() { return blockColors; }
}

// Stand-in for Minecraft's EntityModelSet: item renderers take it; the stand-in renders nothing.
package net.minecraft.client.model.geom;

public class EntityModelSet {}

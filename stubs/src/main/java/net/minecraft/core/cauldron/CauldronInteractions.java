// Stand-in for Minecraft's CauldronInteractions.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public final class CauldronInteractions {
    public static final Map<Item, CauldronInteraction> WATER = new HashMap<>();

    private CauldronInteractions() {}
}

// Stand-in for Minecraft's Player: its abilities and the way it faces.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;

public class Player {
    private final Abilities abilities = new Abilities();

    public Abilities getAbilities() { return abilities; }
    public Direction getDirection() { return Direction.NORTH; }

    public static class Abilities {
        public boolean instabuild;
    }
}

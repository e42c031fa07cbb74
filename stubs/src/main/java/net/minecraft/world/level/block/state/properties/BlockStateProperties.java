// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.class);
    /**
     * Unlike Minecraft, where this property is also named "facing" and takes only the four
     * horizontal directions, this stub names it "horizontal_facing" and puts no limit on its
     * values.
     */
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("horizontal_facing", Direction.class);
    public static final Property<ChestType> CHEST_TYPE = new Property<>("type", ChestType.class);
    public static final Property<Integer> LEVEL_CAULDRON = new Property<>("level", Integer.class);

    private BlockStateProperties() {}
}

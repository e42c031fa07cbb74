// Stand-in for Minecraft's DispenserBlock.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class DispenserBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.FACING;
    private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

    public DispenserBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(FACING, Direction.NORTH)));
    }

    public static void registerBehavior(Item item, DispenseItemBehavior behavior) {
        DISPENSER_REGISTRY.put(item, behavior);
    }

    public DispenseItemBehavior getDispenseMethod(Level level, ItemStack stack) {
        // Null for an unregistered item, where Minecraft's falls back to dropping the item.
        return DISPENSER_REGISTRY.get(stack.getItem());
    }
}

// Stand-in for Minecraft's LayeredCauldronBlock.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class LayeredCauldronBlock extends Block {
    public static final Property<Integer> LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    private final Map<Item, CauldronInteraction> interactions;

    public LayeredCauldronBlock(Map<Item, CauldronInteraction> interactions, Properties properties) {
        super(properties);
        this.interactions = interactions;
        registerDefaultState(new BlockState(this, Map.of(LEVEL, 1)));
    }

    /**
     * Takes no hand or hit result, unlike Minecraft's.
     */
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
        CauldronInteraction interaction = interactions.get(stack.getItem());
        return interaction == null ? InteractionResult.PASS : interaction.interact(state, level, pos, player, stack);
    }

    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        int fill = state.getValue(LEVEL) - 1;
        // No block-change game event follows, unlike Minecraft's.
        level.setBlock(pos, fill == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, fill), Block.UPDATE_ALL);
    }
}

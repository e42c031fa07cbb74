/*
 * Checks that backpack items of each tier carry their tier's inventory and upgrade slot counts,
 * place as their tier's block with a backpack block entity, expose that entity's handlers as block
 * capabilities, can be set down by a dispenser, and are washed by a water cauldron only when dyed.
 * Each test builds its own Level and works at Game.POS, so no world state is shared between tests;
 * only the game loaded once in load() is shared.
 */
package de.galvito.sophisticatedatm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BackpackTest {
    /**
     * Runs once before all tests so the registered backpack items and blocks that backpack() and
     * the assertions look up exist.
     */
    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Each call makes a new one-item stack, so colours set on one stack never reach another test's
     * backpack.
     */
    private static ItemStack backpack(AtmBackpackTier tier) {
        return new ItemStack(ModBackpacks.BACKPACK_ITEM.get(tier).get());
    }

    @Test
    void backpacksHoldTheirTiersSlotsAndArePlacedAsTheirBlock() {
        // Tiers map in declaration order to [inventory slots, upgrade slots]; the expected rows
        // read ALLTHEMODIUM 150/8, VIBRANIUM 162/9, UNOBTAINIUM 180/10, so reordering the tier
        // enum breaks this assertion.
        List<List<Integer>> slots = Stream.of(AtmBackpackTier.values()).map(tier -> BackpackWrapper.fromStack(backpack(tier)))
                .map(wrapper -> List.of(wrapper.getInventoryHandler().size(), wrapper.getUpgradeHandler().size())).toList();
        assertEquals(List.of(List.of(150, 8), List.of(162, 9), List.of(180, 10)), slots);
        Level level = new Level(false);
        ItemStack stack = backpack(AtmBackpackTier.VIBRANIUM);
        // Clicking the top face of the block below POS puts the backpack at POS itself (below,
        // then up one).
        assertEquals(InteractionResult.SUCCESS, stack.useOn(new UseOnContext(level, new Player(), stack, Game.POS.below(), Direction.UP)));
        assertSame(ModBackpacks.BACKPACK_BLOCK.get(AtmBackpackTier.VIBRANIUM).get(), level.getBlockState(Game.POS).getBlock());
        assertInstanceOf(BackpackBlockEntity.class, level.getBlockEntity(Game.POS));
    }

    @Test
    void backpackBlockExposesItsBlockEntitysItemFluidAndEnergyHandlers() {
        Level level = new Level(false);
        BackpackBlockEntity backpack = Game.place(level, ModBackpacks.BACKPACK_BLOCK.get(AtmBackpackTier.VIBRANIUM).get());
        // assertSame demands the very handler objects of the block entity for that side, not equal
        // copies.
        assertSame(backpack.getExternalItemHandler(Direction.UP), level.getCapability(Capabilities.ItemHandler.BLOCK, Game.POS, Direction.UP));
        assertSame(backpack.getExternalFluidHandler(Direction.UP), level.getCapability(Capabilities.FluidHandler.BLOCK, Game.POS, Direction.UP));
        assertSame(backpack.getExternalEnergyStorage(Direction.UP), level.getCapability(Capabilities.EnergyStorage.BLOCK, Game.POS, Direction.UP));
    }

    @Test
    void dispenserPlacesBackpackInFrontFacingItOrFailsWhereTheSpotIsTaken() {
        Level level = new Level(false);
        // A north-facing dispenser at POS dispenses into POS.relative(NORTH), where the backpack
        // is expected.
        BlockState dispenser = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.NORTH);
        level.setBlock(Game.POS, dispenser, Block.UPDATE_ALL);
        ItemStack stack = backpack(AtmBackpackTier.VIBRANIUM);
        // The cast means the backpack's dispense behaviour has to be an
        // OptionalDispenseItemBehavior, whose isSuccess() is what reports placement here.
        OptionalDispenseItemBehavior behavior = (OptionalDispenseItemBehavior) Blocks.DISPENSER.getDispenseMethod(level, stack);
        behavior.dispense(new BlockSource(level, Game.POS, dispenser), stack);
        BlockState placed = level.getBlockState(Game.POS.relative(Direction.NORTH));
        assertTrue(behavior.isSuccess());
        assertSame(ModBackpacks.BACKPACK_BLOCK.get(AtmBackpackTier.VIBRANIUM).get(), placed.getBlock());
        // The placed backpack faces SOUTH, the opposite of the dispenser's facing, so it looks
        // back at the dispenser.
        assertEquals(Direction.SOUTH, placed.getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertInstanceOf(BackpackBlockEntity.class, level.getBlockEntity(Game.POS.relative(Direction.NORTH)));

        // The spot in front is now taken, so the second dispense must fail, leave the exact same
        // state there and keep the stack's one item.
        ItemStack second = backpack(AtmBackpackTier.VIBRANIUM);
        behavior.dispense(new BlockSource(level, Game.POS, dispenser), second);
        assertFalse(behavior.isSuccess());
        assertSame(placed, level.getBlockState(Game.POS.relative(Direction.NORTH)));
        assertEquals(1, second.getCount());
    }

    @Test
    void waterCauldronWashesDyedBackpacksOnly() {
        Level level = new Level(false);
        // Level 3 is a full cauldron, so one wash is expected to leave 2.
        level.setBlock(Game.POS, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), Block.UPDATE_ALL);
        ItemStack dyed = backpack(AtmBackpackTier.ALLTHEMODIUM);
        // Non-default colours give the wash something to remove.
        BackpackWrapper.fromStack(dyed).setColors(0xFF112233, 0xFF445566);
        assertEquals(InteractionResult.SUCCESS, Blocks.WATER_CAULDRON.useItemOn(dyed, level.getBlockState(Game.POS), level, Game.POS, new Player()));
        // Colours are read through new wrappers of the stack, so this checks what is stored on the
        // stack; they must equal the defaults BackpackCauldronInteraction resets to.
        assertEquals(List.of(0xFFCC613A, 0xFF622E1A), List.of(BackpackWrapper.fromStack(dyed).getMainColor(), BackpackWrapper.fromStack(dyed).getAccentColor()));
        assertEquals(2, level.getBlockState(Game.POS).getValue(LayeredCauldronBlock.LEVEL));

        // A fresh backpack already has the default colours, so the cauldron passes and the level
        // stays at 2 from the first wash.
        assertEquals(InteractionResult.PASS, Blocks.WATER_CAULDRON.useItemOn(backpack(AtmBackpackTier.ALLTHEMODIUM), level.getBlockState(Game.POS), level, Game.POS, new Player()));
        assertEquals(2, level.getBlockState(Game.POS).getValue(LayeredCauldronBlock.LEVEL));
    }
}

// Stand-in for Sophisticated Backpacks' BackpackBlockEntity: the placed backpack's wrapper and its item, fluid and
// energy handlers.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;

public class BackpackBlockEntity extends BlockEntity {
    /**
     * These fluid and energy handlers are fixed and empty in this stub, unlike the backpack mod,
     * where they come from the backpack's tank and battery upgrades.
     */
    private final IFluidHandler fluidHandler = new IFluidHandler() {};
    private final IEnergyStorage energyStorage = new IEnergyStorage() {};
    private BackpackWrapper backpackWrapper;

    public BackpackBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        backpackWrapper = BackpackWrapper.fromStack(new ItemStack(state.getBlock().asItem()));
    }

    public void setBackpack(ItemStack backpack) { backpackWrapper = BackpackWrapper.fromStack(backpack); }
    public BackpackWrapper getBackpackWrapper() { return backpackWrapper; }
    public IItemHandler getExternalItemHandler(Direction side) { return backpackWrapper.getInventoryHandler(); }
    public IFluidHandler getExternalFluidHandler(Direction side) { return fluidHandler; }
    public IEnergyStorage getExternalEnergyStorage(Direction side) { return energyStorage; }
}

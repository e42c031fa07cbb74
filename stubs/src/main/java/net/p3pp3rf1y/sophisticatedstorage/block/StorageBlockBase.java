// Stand-in for Sophisticated Storage's StorageBlockBase.
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.function.Consumer;
import java.util.function.IntSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StorageBlockBase extends Block implements EntityBlock {
    private final IntSupplier numberOfInventorySlots;
    private final IntSupplier numberOfUpgradeSlots;
    private final int baseStackSizeMultiplier;

    protected StorageBlockBase(Properties properties, IntSupplier numberOfInventorySlots, IntSupplier numberOfUpgradeSlots, int baseStackSizeMultiplier) {
        super(properties);
        this.numberOfInventorySlots = numberOfInventorySlots;
        this.numberOfUpgradeSlots = numberOfUpgradeSlots;
        this.baseStackSizeMultiplier = baseStackSizeMultiplier;
    }

    public int getNumberOfInventorySlots() { return numberOfInventorySlots.getAsInt(); }
    public int getNumberOfUpgradeSlots() { return numberOfUpgradeSlots.getAsInt(); }
    public int getBaseStackSizeMultiplier() { return baseStackSizeMultiplier; }

    public void addCreativeTabItems(Consumer<ItemStack> itemConsumer) {
        itemConsumer.accept(new ItemStack(asItem()));
    }

    protected abstract BlockEntityType<? extends StorageBlockEntity> getBlockEntityType();

    @Override
    public StorageBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }
}

/*
 * When used on a block that is a key in its supplied map, the item replaces that block in place
 * with the mapped storage block. The new block keeps the old block entity's saved data and every
 * block state property the two states share. onItemUseFirst passes on unmapped blocks, chest
 * halves, and open or packed storage. After those checks it returns SUCCESS on the client and
 * leaves the world unchanged there. tryUpgrade does the swap on the server and uses up one item
 * unless the player has instabuild.
 */
package de.galvito.sophisticatedatm;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.Property;
import net.p3pp3rf1y.sophisticatedcore.util.ItemBase;
import net.p3pp3rf1y.sophisticatedcore.util.ValueIOHelper;
import net.p3pp3rf1y.sophisticatedcore.util.WorldHelper;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockEntity;

/** Right-click a storage block with the item to replace it in place with the block it maps to, keeping its contents. */
public class AtmStorageTierUpgradeItem extends ItemBase {
    /**
     * The supplier is called only from map(), the first time the item is used, and its result is
     * then kept in blockMap.
     */
    private final Supplier<Map<Block, Block>> blockMapSupplier;
    private Map<Block, Block> blockMap;

    public AtmStorageTierUpgradeItem(Supplier<Map<Block, Block>> blockMapSupplier, Item.Properties properties) {
        super(properties);
        this.blockMapSupplier = blockMapSupplier;
    }

    private Map<Block, Block> map() {
        if (blockMap == null) {
            blockMap = blockMapSupplier.get();
        }
        return blockMap;
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Player player = context.getPlayer();

        // The clicked block is the map key. A block that is not in the map gives null, and the use
        // falls through to normal handling.
        Block target = map().get(state.getBlock());
        if (target == null || player == null || !(target instanceof StorageBlockBase)) {
            return InteractionResult.PASS;
        }

        // Only single chests are upgraded; a LEFT or RIGHT half passes. Barrels and shulker boxes
        // have no CHEST_TYPE property and skip this check.
        if (state.hasProperty(BlockStateProperties.CHEST_TYPE) && state.getValue(BlockStateProperties.CHEST_TYPE) != ChestType.SINGLE) {
            return InteractionResult.PASS;
        }

        if (!(level.getBlockEntity(pos) instanceof StorageBlockEntity be)) {
            return InteractionResult.PASS;
        }

        // A storage someone has open, or a wooden storage that is packed, is left as it is.
        if (be.isOpen() || (be instanceof WoodStorageBlockEntity wbe && wbe.isPacked())) {
            return InteractionResult.PASS;
        }

        // The client only reports success. The block swap happens solely in the server-side
        // tryUpgrade.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        return tryUpgrade(stack, level, pos, state, target, player);
    }

    private InteractionResult tryUpgrade(ItemStack stack, Level level, BlockPos pos, BlockState state, Block targetBlock, Player player) {
        // tryUpgrade runs the same checks again, so it does not depend on onItemUseFirst having
        // run them.
        if (player == null) { return InteractionResult.PASS; }

        if (state.hasProperty(BlockStateProperties.CHEST_TYPE) && state.getValue(BlockStateProperties.CHEST_TYPE) != ChestType.SINGLE) {
            return InteractionResult.PASS;
        }

        if (!(level.getBlockEntity(pos) instanceof StorageBlockEntity be)) {
            return InteractionResult.PASS;
        }

        if (be.isOpen() || (be instanceof WoodStorageBlockEntity wbe && wbe.isPacked())) {
            return InteractionResult.PASS;
        }

        if (!(targetBlock instanceof StorageBlockBase newBlock)) {
            return InteractionResult.PASS;
        }

        // newState starts from the target's default state and takes the value of every property
        // the old state also has, such as facing.
        BlockState newState = copyProperties(newBlock.defaultBlockState(), state);
        // The old entity's data is saved to a tag before anything is removed. That tag is loaded
        // into a new entity built off-world for the same position and the new state.
        CompoundTag beTag = ValueIOHelper.collectOutputToTag(level.registryAccess(), be::saveAdditional);
        StorageBlockEntity newBe = newBlock.newBlockEntity(pos, newState);
        newBe.setBeingUpgraded(true);
        newBe.loadAdditional(ValueIOHelper.inputFromCompoundTag(level.registryAccess(), beTag));
        // Both entities carry the being-upgraded flag through the removal. The new one only clears
        // it after the resize below.
        be.setBeingUpgraded(true);
        // Order: the old block entity is removed, then the old block, then the new block is placed
        // and the prepared entity is set at pos.
        level.removeBlockEntity(pos);
        level.removeBlock(pos, false);
        level.setBlock(pos, newState, Block.UPDATE_ALL);
        level.setBlockEntity(newBe);
        // The arguments are differences: the new block's slot counts minus the sizes loaded from
        // the old data. For example, 150 loaded inventory slots and a new block reporting 162 give
        // +12, and 8 upgrade slots against 9 give +1.
        newBe.changeStorageSize(newBlock.getNumberOfInventorySlots() - newBe.getStorageWrapper().getInventoryHandler().size(), newBlock.getNumberOfUpgradeSlots() - newBe.getStorageWrapper().getUpgradeHandler().size());
        newBe.setBeingUpgraded(false);
        WorldHelper.notifyBlockUpdate(newBe);
        // In instabuild (creative) mode the item is not used up.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Properties the new block lacks are skipped. The rest overwrite the defaults one by one
     * through copyProperty.
     */
    private BlockState copyProperties(BlockState newState, BlockState oldState) {
        for (Property<?> property : oldState.getProperties()) {
            if (newState.hasProperty(property)) {
                newState = copyProperty(newState, oldState, property);
            }
        }
        return newState;
    }

    /**
     * The type parameter binds T for one property, so setValue type-checks even though the caller
     * only has a Property<?>.
     */
    private <T extends Comparable<T>> BlockState copyProperty(BlockState newState, BlockState oldState, Property<T> property) {
        return newState.setValue(property, oldState.getValue(property));
    }
}

// Stand-in for Sophisticated Storage's ModBlocks.
package net.p3pp3rf1y.sophisticatedstorage.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedstorage.Config;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.ChestBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.LimitedBarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.ShulkerBoxBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockEntity;

/**
 * Only the netherite tiers are registered in this stub. Sophisticated Storage also registers the
 * wood, iron, gold and diamond tiers.
 */
public final class ModBlocks {
    private static final int NETHERITE_STACK_MULTIPLIER = 16;

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("sophisticatedstorage");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "sophisticatedstorage");

    public static final DeferredHolder<Block, BarrelBlock> NETHERITE_BARREL =
            BLOCKS.registerBlock("netherite_barrel", p -> new BarrelBlock(Config.SERVER.netheriteStorage, NETHERITE_STACK_MULTIPLIER, p));
    public static final DeferredHolder<Block, ChestBlock> NETHERITE_CHEST =
            BLOCKS.registerBlock("netherite_chest", p -> new ChestBlock(Config.SERVER.netheriteStorage, NETHERITE_STACK_MULTIPLIER, p));
    public static final DeferredHolder<Block, ShulkerBoxBlock> NETHERITE_SHULKER_BOX =
            BLOCKS.registerBlock("netherite_shulker_box", p -> new ShulkerBoxBlock(Config.SERVER.netheriteStorage, NETHERITE_STACK_MULTIPLIER, p));
    public static final DeferredHolder<Block, LimitedBarrelBlock> LIMITED_NETHERITE_BARREL_1 = limitedNetheriteBarrel(1);
    public static final DeferredHolder<Block, LimitedBarrelBlock> LIMITED_NETHERITE_BARREL_2 = limitedNetheriteBarrel(2);
    public static final DeferredHolder<Block, LimitedBarrelBlock> LIMITED_NETHERITE_BARREL_3 = limitedNetheriteBarrel(3);
    public static final DeferredHolder<Block, LimitedBarrelBlock> LIMITED_NETHERITE_BARREL_4 = limitedNetheriteBarrel(4);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WoodStorageBlockEntity>> BARREL_BLOCK_ENTITY_TYPE =
            BLOCK_ENTITY_TYPES.register("barrel", () -> new BlockEntityType<>(WoodStorageBlockEntity::new, NETHERITE_BARREL.get()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WoodStorageBlockEntity>> LIMITED_BARREL_BLOCK_ENTITY_TYPE =
            BLOCK_ENTITY_TYPES.register("limited_barrel", () -> new BlockEntityType<>(WoodStorageBlockEntity::new, LIMITED_NETHERITE_BARREL_1.get(),
                    LIMITED_NETHERITE_BARREL_2.get(), LIMITED_NETHERITE_BARREL_3.get(), LIMITED_NETHERITE_BARREL_4.get()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WoodStorageBlockEntity>> CHEST_BLOCK_ENTITY_TYPE =
            BLOCK_ENTITY_TYPES.register("chest", () -> new BlockEntityType<>(WoodStorageBlockEntity::new, NETHERITE_CHEST.get()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StorageBlockEntity>> SHULKER_BOX_BLOCK_ENTITY_TYPE =
            BLOCK_ENTITY_TYPES.register("shulker_box", () -> new BlockEntityType<>(StorageBlockEntity::new, NETHERITE_SHULKER_BOX.get()));

    private ModBlocks() {}

    private static DeferredHolder<Block, LimitedBarrelBlock> limitedNetheriteBarrel(int number) {
        return BLOCKS.registerBlock("limited_netherite_barrel_" + number,
                p -> new LimitedBarrelBlock(number, Config.SERVER.limitedNetheriteBarrels[number - 1], NETHERITE_STACK_MULTIPLIER, p));
    }

    public static void registerHandlers(IEventBus modBus) {
        BLOCKS.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
    }
}

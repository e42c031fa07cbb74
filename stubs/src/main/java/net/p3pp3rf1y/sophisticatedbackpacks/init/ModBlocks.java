// Stand-in for Sophisticated Backpacks' ModBlocks.
package net.p3pp3rf1y.sophisticatedbackpacks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("sophisticatedbackpacks");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "sophisticatedbackpacks");

    /**
     * Only the netherite backpack block is registered in this stub; Sophisticated Backpacks also
     * registers its other backpack tiers.
     */
    public static final DeferredHolder<Block, BackpackBlock> NETHERITE_BACKPACK = BLOCKS.registerBlock("netherite_backpack", BackpackBlock::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BackpackBlockEntity>> BACKPACK_TILE_TYPE =
            BLOCK_ENTITY_TYPES.register("backpack", () -> new BlockEntityType<>(BackpackBlockEntity::new, NETHERITE_BACKPACK.get()));

    private ModBlocks() {}

    public static void registerHandlers(IEventBus modBus) {
        BLOCKS.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
    }
}

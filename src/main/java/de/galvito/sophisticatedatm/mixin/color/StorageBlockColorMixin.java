/*
 * Adds block tinting for this mod's tiered storage blocks to the storage mod's colour
 * registration. Two tint sources read the main and accent colours from a StorageBlockEntity's
 * wrapper, falling back to 0xFFFFFFFF otherwise. Each tier's barrel and limited barrels are then
 * registered with both sources. Its chest and shulker box are registered with the main source
 * only.
 */
package de.galvito.sophisticatedatm.mixin.color;

import de.galvito.sophisticatedatm.AtmStorageTier;
import de.galvito.sophisticatedatm.ModStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.p3pp3rf1y.sophisticatedcore.util.WorldHelper;
import net.p3pp3rf1y.sophisticatedstorage.block.BarrelBlock;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.client.init.ModBlockColors;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModBlockColors.class)
public class StorageBlockColorMixin {

    @Inject(method = "registerBlockColorHandlers", at = @At("TAIL"))
    private static void sophisticatedatm$registerColors(RegisterColorHandlersEvent.BlockTintSources event, CallbackInfo ci) {
        // Created once per registration call and shared by every tier, since nothing in them
        // depends on the tier.
        BlockTintSource main = new BlockTintSource() {
            @Override
            public int color(BlockState state) {
                return 0xFFFFFFFF;
            }

            @Override
            public int colorInWorld(BlockState state, BlockAndTintGetter g, BlockPos pos) {
                // When the position holds no StorageBlockEntity, the Optional is empty and the
                // result matches color(), so tinting never depends on which path runs.
                return WorldHelper.getBlockEntity(g, pos, StorageBlockEntity.class).map(be -> be.getStorageWrapper().getMainColor()).orElse(0xFFFFFFFF);
            }
        };

        BlockTintSource accent = new BlockTintSource() {
            @Override
            public int color(BlockState state) {
                return 0xFFFFFFFF;
            }

            @Override
            public int colorInWorld(BlockState state, BlockAndTintGetter g, BlockPos pos) {
                return WorldHelper.getBlockEntity(g, pos, StorageBlockEntity.class).map(be -> be.getStorageWrapper().getAccentColor()).orElse(0xFFFFFFFF);
            }
        };

        for (AtmStorageTier tier : AtmStorageTier.values()) {
            // A fresh list for each tier gathers the plain barrel plus every limited barrel of
            // that tier, so one register call covers them all. If LIMITED yields nothing for a
            // tier, only the plain barrel is registered.
            List<Block> barrels = new ArrayList<>();
            barrels.add(ModStorage.BARREL.get(tier).get());
            for (DeferredHolder<Block, BarrelBlock> h : ModStorage.LIMITED.get(tier)) {
                barrels.add(h.get());
            }
            // toArray(new Block[0]) turns the list into the varargs block array that register
            // expects.
            event.register(List.of(main, accent), barrels.toArray(new Block[0]));
            // Chest and shulker receive a one-element list, so only the main colour source is
            // registered for them.
            event.register(List.of(main), ModStorage.CHEST.get(tier).get(), ModStorage.SHULKER.get(tier).get());
        }
	}
}

/*
 * Adds block tinting for this mod's backpack blocks to the backpack mod's block colour
 * registration. Two shared static tint sources are used: the first reports the placed backpack's
 * main colour and the second its accent colour. Both read the colour from the BackpackBlockEntity
 * wrapper at the position. Each source falls back to its own fixed value when no position is given
 * or no backpack entity is found there.
 */
package de.galvito.sophisticatedatm.mixin.color;

import de.galvito.sophisticatedatm.ModBackpacks;

import java.util.List;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedbackpacks.client.init.ModBlockColors;
import net.p3pp3rf1y.sophisticatedcore.util.WorldHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModBlockColors.class)
public class ModBlockColorsMixin {

    @Unique
    private static final BlockTintSource sophisticatedatm$MAIN = new BlockTintSource() {
        @Override
        public int color(BlockState state) {
            return 0xFFCC613A;
        }

        @Override
        public int colorInWorld(BlockState state, BlockAndTintGetter level, BlockPos pos) {
            // An absent or non-backpack block entity yields an empty Optional, so the same default
            // as color() is returned. This keeps both paths consistent.
            return WorldHelper.getBlockEntity(level, pos, BackpackBlockEntity.class).map(be -> be.getBackpackWrapper().getMainColor()).orElse(0xFFCC613A);
        }
    };

    @Unique
    private static final BlockTintSource sophisticatedatm$ACCENT = new BlockTintSource() {
        @Override
        public int color(BlockState state) {
            return 0xFF622E1A;
        }

        @Override
        public int colorInWorld(BlockState state, BlockAndTintGetter level, BlockPos pos) {
            return WorldHelper.getBlockEntity(level, pos, BackpackBlockEntity.class).map(be -> be.getBackpackWrapper().getAccentColor()).orElse(0xFF622E1A);
        }
    };

    @Inject(method = "registerBlockColorHandlers", at = @At("TAIL"))
    private static void sophisticatedatm$injectBackpacks(RegisterColorHandlersEvent.BlockTintSources event, CallbackInfo ci) {
        // Injected at TAIL so the backpack mod's own handlers are registered first. Every block
        // holder in BACKPACK_BLOCK is resolved with get() and registered with both sources, main
        // first and accent second.
        ModBackpacks.BACKPACK_BLOCK.values().forEach(h -> event.register(List.of(sophisticatedatm$MAIN, sophisticatedatm$ACCENT), h.get()));
    }
}

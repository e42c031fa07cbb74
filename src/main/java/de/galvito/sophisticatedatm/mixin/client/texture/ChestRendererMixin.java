/*
 * Gives this mod's tiered chests their own textures inside the storage mod's chest sub-renderer.
 * At the start of getTierMaterial, the block is compared with each tier's registered chest. On a
 * match, a sprite from the sophisticatedatm namespace is returned and the original lookup is
 * cancelled. Blocks that match no tier fall through to the renderer's own logic unchanged.
 */
package de.galvito.sophisticatedatm.mixin.client.texture;

import de.galvito.sophisticatedatm.AtmStorageTier;
import de.galvito.sophisticatedatm.ModStorage;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.ChestType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.p3pp3rf1y.sophisticatedstorage.client.render.ChestRenderer$ChestSubRenderer")
public class ChestRendererMixin {

	/**
	 * Shadowed from the target sub-renderer so the injected method can tell which half of a double
	 * chest is being drawn.
	 */
	@Shadow @Final private ChestType chestType;

	@Inject(method = "getTierMaterial", at = @At("HEAD"), cancellable = true)
    private void sophisticatedatm$getTierMaterial(Block block, CallbackInfoReturnable<SpriteId> cir) {
        for (AtmStorageTier tier : AtmStorageTier.values()) {
            if (block == ModStorage.CHEST.get(tier).get()) {
                // LEFT gives "left_", RIGHT gives "right_", and any other type gets no prefix. For
                // example, the right half of a tier with id t resolves to
                // entity/chest/right_t_tier.
                String prefix = this.chestType == ChestType.LEFT ? "left_" : (this.chestType == ChestType.RIGHT ? "right_" : "");
                cir.setReturnValue(new SpriteId(Sheets.CHEST_SHEET, Identifier.fromNamespaceAndPath("sophisticatedatm", "entity/chest/" + prefix + tier.id() + "_tier")));
                // setReturnValue on a cancellable callback skips the original body, and return
                // stops the tier scan at the first match.
                return;
            }
        }
	}
}

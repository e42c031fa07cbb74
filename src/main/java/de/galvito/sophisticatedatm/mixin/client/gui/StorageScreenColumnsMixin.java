/*
 * Each hook first asks sophisticatedatm$openColumns for the column count of the storage being
 * viewed, and a result of zero leaves the original behavior unchanged. Otherwise,
 * updateDimensionsAndSlotPositions reads background properties built for that column count in
 * place of the two 12-slot constants, and reads its row count as slots divided by columns, rounded
 * up. The inventory background and slot-grid drawing are taken over and the originals cancelled.
 * The column count is recomputed on every call from the block at the menu's position, falling back
 * to the backpack item of the storage wrapper.
 */
package de.galvito.sophisticatedatm.mixin.client.gui;

import de.galvito.sophisticatedatm.AtmBackpackTier;
import de.galvito.sophisticatedatm.AtmStorageTier;
import de.galvito.sophisticatedatm.ModBackpacks;
import de.galvito.sophisticatedatm.ModStorage;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageBackgroundProperties;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Widens storage and backpack screens to the column count of the opened ATM or netherite tier:
 * swaps the background properties and texture, recomputes the row count from the slot count, and
 * draws the wider background and slot grid.
 */
@Mixin(StorageScreenBase.class)
public abstract class StorageScreenColumnsMixin extends AbstractContainerScreen {
    /**
     * Texture sheet size passed to every blit here, so the wide textures are read as 512 by 256
     * pixels.
     */
    @Unique private static final int SOPHISTICATEDATM$TEX_W = 512;
    @Unique private static final int SOPHISTICATEDATM$TEX_H = 256;
    /**
     * Vertical offset from the screen top to the first slot row.
     */
    @Unique private static final int SOPHISTICATEDATM$SLOTS_Y_OFFSET = 17;
    /**
     * Screen height other than the storage slots, subtracted from imageHeight to get the slot
     * area's height.
     */
    @Unique private static final int SOPHISTICATEDATM$HEIGHT_WITHOUT_STORAGE_SLOTS = 114;
    @Unique private static final Identifier SOPHISTICATEDATM$SLOTS_WIDE = Identifier.fromNamespaceAndPath("sophisticatedatm", "textures/gui/slots_background_wide.png");
    /**
     * Column count used for the stock netherite storages and backpack.
     */
    @Unique private static final int SOPHISTICATEDATM$NETHERITE_COLUMNS = 15;

    /**
     * Exists only so the class compiles against AbstractContainerScreen's constructor.
     */
    private StorageScreenColumnsMixin(AbstractContainerMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    @Redirect(method = "updateDimensionsAndSlotPositions",
            at = @At(value = "FIELD", target = "Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageBackgroundProperties;REGULAR_12_SLOT:Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageBackgroundProperties;", opcode = Opcodes.GETSTATIC))
    private StorageBackgroundProperties sophisticatedatm$regular12() {
        int cols = sophisticatedatm$openColumns();
        // The second value is (cols * 18 + 14 - 177) / 2 in integer division; for example, 15
        // columns give (270 + 14 - 177) / 2 = 53.
        return cols > 0
                ? new StorageBackgroundProperties(cols, (cols * 18 + 14 - 177) / 2, sophisticatedatm$tex(cols, false))
                : StorageBackgroundProperties.REGULAR_12_SLOT;
    }

    @Redirect(method = "updateDimensionsAndSlotPositions",
            at = @At(value = "FIELD", target = "Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageBackgroundProperties;WIDER_12_SLOT:Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageBackgroundProperties;", opcode = Opcodes.GETSTATIC))
    private StorageBackgroundProperties sophisticatedatm$wider12() {
        int cols = sophisticatedatm$openColumns();
        // Same as the regular case but with 20 in place of 14; for example, 15 columns give (270 +
        // 20 - 177) / 2 = 56.
        return cols > 0
                ? new StorageBackgroundProperties(cols, (cols * 18 + 20 - 177) / 2, sophisticatedatm$tex(cols, true))
                : StorageBackgroundProperties.WIDER_12_SLOT;
    }

    // Both readers of getNumberOfRows get the row count derived from the opened tier's columns.
    @Redirect(method = "updateDimensionsAndSlotPositions",
            at = @At(value = "INVOKE", target = "Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageContainerMenuBase;getNumberOfRows()I"))
    private int sophisticatedatm$rowsUpdate(StorageContainerMenuBase<?> menu) {
        return sophisticatedatm$rowCount(menu);
    }

    @Redirect(method = "getNumberOfVisibleRows",
            at = @At(value = "INVOKE", target = "Lnet/p3pp3rf1y/sophisticatedcore/common/gui/StorageContainerMenuBase;getNumberOfRows()I"))
    private int sophisticatedatm$rowsVisible(StorageContainerMenuBase<?> menu) {
        return sophisticatedatm$rowCount(menu);
    }

    @Unique
    private int sophisticatedatm$rowCount(StorageContainerMenuBase<?> menu) {
        int cols = sophisticatedatm$openColumns();
        if (cols <= 0) {
            return menu.getNumberOfRows();
        }
        // Rounds up so a partly filled last row still counts: 135 slots at 15 columns give 9 rows,
        // and 136 give 10.
        return (int) Math.ceil(menu.getNumberOfStorageInventorySlots() / (double) cols);
    }

    @Inject(method = "drawInventoryBg", at = @At("HEAD"), cancellable = true)
    private void sophisticatedatm$drawWideBg(GuiGraphicsExtractor guiGraphics, int x, int y, Identifier textureName, CallbackInfo ci) {
        if (sophisticatedatm$openColumns() <= 0) {
            return;
        }
        int slotsHeight = imageHeight - SOPHISTICATEDATM$HEIGHT_WITHOUT_STORAGE_SLOTS;
        // The top and bottom pieces each take half the slot area, capped at 150, so the bottom
        // source region (97 + 150 = 247 px at most) fits in the 256-px-tall texture.
        int slotsTopBottomHeight = Math.min(slotsHeight / 2, 150);
        int yOffset = 0;
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, textureName, x, y,
                0, 0, imageWidth, SOPHISTICATEDATM$SLOTS_Y_OFFSET + slotsTopBottomHeight, SOPHISTICATEDATM$TEX_W, SOPHISTICATEDATM$TEX_H);
        // When half the slot area exceeds 150, the excess from both halves is drawn as one middle
        // strip taken from just below the header. For example, a slot area of 360 gives halves of
        // 180, a top of 150 and a middle of 60.
        if (slotsHeight / 2 > 150) {
            int middleHeight = (slotsHeight / 2 - 150) * 2;
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, textureName, x, y + SOPHISTICATEDATM$SLOTS_Y_OFFSET + slotsTopBottomHeight,
                    0, SOPHISTICATEDATM$SLOTS_Y_OFFSET, imageWidth, middleHeight, SOPHISTICATEDATM$TEX_W, SOPHISTICATEDATM$TEX_H);
            yOffset = middleHeight;
        }
        int playerInventoryHeight = 97;
        // The bottom piece is taken from the bottom of the texture: with a top of 150 it starts at
        // source y 256 - 247 = 9.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, textureName, x, y + yOffset + SOPHISTICATEDATM$SLOTS_Y_OFFSET + slotsTopBottomHeight,
                0, SOPHISTICATEDATM$TEX_H - (playerInventoryHeight + slotsTopBottomHeight), imageWidth, playerInventoryHeight + slotsTopBottomHeight, SOPHISTICATEDATM$TEX_W, SOPHISTICATEDATM$TEX_H);
        // Cancelled so the original background is not drawn as well.
        ci.cancel();
    }

    @Inject(method = "drawSlotBg(Lnet/minecraft/client/gui/GuiGraphicsExtractor;III)V",
            at = @At("HEAD"), cancellable = true)
    private void sophisticatedatm$drawSlotBg(GuiGraphicsExtractor guiGraphics, int x, int y, int visibleSlotsCount, CallbackInfo ci) {
        if (sophisticatedatm$openColumns() <= 0) {
            return;
        }
        // Reached through Object because the mixin class is not statically a StorageScreenBase.
        int slotsOnLine = ((StorageScreenBase) (Object) this).getSlotsOnLine();
        // Guards the division and remainder below against zero.
        if (slotsOnLine <= 0) {
            return;
        }
        // For example, 40 visible slots at 15 per line give 2 full rows plus a partial row of 10
        // beneath them.
        int slotRows = visibleSlotsCount / slotsOnLine;
        int remaining = visibleSlotsCount % slotsOnLine;
        int ox = x + 7;
        int oy = y + SOPHISTICATEDATM$SLOTS_Y_OFFSET;
        sophisticatedatm$slotStrip(guiGraphics, ox, oy, slotsOnLine, slotRows);
        if (remaining > 0) {
            sophisticatedatm$slotStrip(guiGraphics, ox, oy + slotRows * 18, remaining, 1);
        }
        ci.cancel();
    }

    @Unique
    private void sophisticatedatm$slotStrip(GuiGraphicsExtractor guiGraphics, int x, int y, int cols, int rows) {
        // Draws the slot grid in segments of at most 12 rows (12 * 18 = 216 px) of the wide texture.
        int cy = y;
        // The step is min(rows, 12), so 12 or fewer rows end after one pass, while 20 rows draw 12
        // and then 8. Every segment copies the same top-left region of the slot texture.
        for (int rem = rows; rem > 0; rem -= Math.min(rows, 12)) {
            int h = Math.min(rem, 12);
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SOPHISTICATEDATM$SLOTS_WIDE,
                    x, cy, 0, 0, cols * 18, h * 18, SOPHISTICATEDATM$TEX_W, SOPHISTICATEDATM$TEX_H);
            cy += 12 * 18;
        }
    }

    @Unique
    private Identifier sophisticatedatm$tex(int cols, boolean wider) {
        // A texture must exist for every column count a tier can return, for example
        // storage_background_15_wider.png.
        return Identifier.fromNamespaceAndPath("sophisticatedatm", "textures/gui/storage_background_" + cols + (wider ? "_wider" : "") + ".png");
    }

    @Unique
    private int sophisticatedatm$openColumns() {
        StorageContainerMenuBase<?> menu = (StorageContainerMenuBase<?>) getMenu();
        // A placed block is identified first; the first match in the order ATM storage, ATM
        // backpack block, then netherite blocks wins.
        Optional<BlockPos> posOpt = menu.getBlockPosition();
        if (posOpt.isPresent()) {
            var level = Minecraft.getInstance().level;
            // With no client level loaded, the lookup skips straight to the wrapper check.
            if (level != null) {
                Block block = level.getBlockState(posOpt.get()).getBlock();
                for (AtmStorageTier tier : AtmStorageTier.values()) {
                    if (block == ModStorage.BARREL.get(tier).get() || block == ModStorage.CHEST.get(tier).get()
                            || block == ModStorage.SHULKER.get(tier).get()) {
                        return tier.guiColumns();
                    }
                }
                for (AtmBackpackTier tier : AtmBackpackTier.values()) {
                    if (block == ModBackpacks.BACKPACK_BLOCK.get(tier).get()) {
                        return tier.guiColumns();
                    }
                }
                if (block == ModBlocks.NETHERITE_BARREL.get() || block == ModBlocks.NETHERITE_CHEST.get()
                        || block == ModBlocks.NETHERITE_SHULKER_BOX.get()
                        || block == net.p3pp3rf1y.sophisticatedbackpacks.init.ModBlocks.NETHERITE_BACKPACK.get()) {
                    return SOPHISTICATEDATM$NETHERITE_COLUMNS;
                }
            }
        }
        // Used when the menu has no position or the block matched nothing, such as a backpack
        // opened from its item.
        if (menu.getStorageWrapper() instanceof IBackpackWrapper bw) {
            Item item = bw.getBackpack().getItem();
            for (AtmBackpackTier tier : AtmBackpackTier.values()) {
                if (item == ModBackpacks.BACKPACK_ITEM.get(tier).get()) {
                    return tier.guiColumns();
                }
            }
            if (item == ModItems.NETHERITE_BACKPACK.get()) {
                return SOPHISTICATEDATM$NETHERITE_COLUMNS;
            }
        }
        // Zero means unrecognized; every caller treats a value of zero or less as a request to
        // keep the original behavior.
        return 0;
    }
}

// Stand-in for Sophisticated Storage's ChestRenderer: its sub-renderer picks a chest's sprite by block and chest type.
package net.p3pp3rf1y.sophisticatedstorage.client.render;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer {
    public static class ChestSubRenderer {
        private final ChestType chestType;

        public ChestSubRenderer(ChestType chestType) { this.chestType = chestType; }

        public SpriteId getTierMaterial(Block block) {
            String prefix = chestType == ChestType.SINGLE ? "" : chestType.name().toLowerCase() + "_";
            String tier = Registries.BLOCK.getKey(block).path().replace("_chest", "");
            return new SpriteId(Sheets.CHEST_SHEET, Identifier.fromNamespaceAndPath("sophisticatedstorage", "entity/chest/" + prefix + tier + "_tier"));
        }
    }
}

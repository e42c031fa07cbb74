// Stand-in for NeoForge's IClientBlockExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.level.block.Block;

public interface IClientBlockExtensions {
    static IClientBlockExtensions of(Block block) {
        // An unregistered block gives null in this stub, unlike NeoForge, which returns a default
        // extensions object.
        return RegisterClientExtensionsEvent.BLOCKS.get(block);
    }
}

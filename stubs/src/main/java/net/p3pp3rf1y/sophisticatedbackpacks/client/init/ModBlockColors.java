// Stand-in for Sophisticated Backpacks' ModBlockColors: its block tint registration, which this mod's mixin extends.
// The backpack mod's own tints are outside what this mod uses, so the stand-in registers none.
package net.p3pp3rf1y.sophisticatedbackpacks.client.init;

import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public final class ModBlockColors {
    private ModBlockColors() {}

    public static void registerBlockColorHandlers(RegisterColorHandlersEvent.BlockTintSources event) {}
}

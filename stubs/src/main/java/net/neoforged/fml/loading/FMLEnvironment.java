// Stand-in for FML's FMLEnvironment: the stand-in loader always runs as the client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    private FMLEnvironment() {}

    public static Dist getDist() { return Dist.CLIENT; }
}

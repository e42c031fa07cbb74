// Stand-in for Sophisticated Backpacks' server config.
package net.p3pp3rf1y.sophisticatedbackpacks;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    public static final Server SERVER;
    public static final ModConfigSpec SERVER_SPEC;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        SERVER = new Server(builder);
        SERVER_SPEC = builder.build();
    }

    private Config() {}

    public static class Server {
        public final ModConfigSpec.IntValue maxUpgradesPerStorage;

        Server(ModConfigSpec.Builder builder) {
            maxUpgradesPerStorage = builder.defineInRange("maxUpgradesPerStorage", 4, 0, 16);
        }
    }
}

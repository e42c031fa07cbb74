// Stand-in for Sophisticated Storage's server config: its netherite storage counts and the per-storage config shapes.
package net.p3pp3rf1y.sophisticatedstorage;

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
        public final StorageConfig netheriteStorage;
        public final LimitedBarrelConfig[] limitedNetheriteBarrels = new LimitedBarrelConfig[4];

        Server(ModConfigSpec.Builder builder) {
            maxUpgradesPerStorage = builder.defineInRange("maxUpgradesPerStorage", 4, 0, 16);
            // One netherite section serves every netherite storage in this stub, unlike
            // Sophisticated Storage, which configures each storage type in its own section.
            netheriteStorage = new StorageConfig(builder, "Netherite Storage", 120, 7);
            for (int i = 0; i < 4; i++) {
                limitedNetheriteBarrels[i] = new LimitedBarrelConfig(builder, "Limited Netherite Barrel " + (i + 1), i + 1, 7);
            }
        }

        public static class StorageConfig {
            public final ModConfigSpec.IntValue inventorySlotCount;
            public final ModConfigSpec.IntValue upgradeSlotCount;

            public StorageConfig(ModConfigSpec.Builder builder, String storagePrefix, int inventorySlots, int upgradeSlots) {
                builder.comment(storagePrefix + " Settings").push(storagePrefix);
                inventorySlotCount = builder.defineInRange("inventorySlotCount", inventorySlots, 1, 1000);
                upgradeSlotCount = builder.defineInRange("upgradeSlotCount", upgradeSlots, 0, 10);
                builder.pop();
            }
        }

        public static class LimitedBarrelConfig extends StorageConfig {
            public LimitedBarrelConfig(ModConfigSpec.Builder builder, String storagePrefix, int inventorySlots, int upgradeSlots) {
                super(builder, storagePrefix, inventorySlots, upgradeSlots);
            }
        }
    }
}

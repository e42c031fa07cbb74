/*
 * Builds the server config spec. Under "storage" it adds one section per AtmStorageTier with
 * settings for the barrel, chest, shulker box and four limited barrels, each defaulted from the
 * tier's slot counts. SERVER is built from the builder before SPEC, so every entry is defined by
 * the time build() runs. The Server maps give per-tier access to the resulting config objects.
 */
package de.galvito.sophisticatedatm;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.p3pp3rf1y.sophisticatedstorage.Config;

public final class ModConfigs {

    public static final Server SERVER;
    public static final ModConfigSpec SPEC;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        SERVER = new Server(builder);
        SPEC = builder.build();
    }

    public static final class Server {
        public final Map<AtmStorageTier, Config.Server.StorageConfig> barrel = new EnumMap<>(AtmStorageTier.class);
        public final Map<AtmStorageTier, Config.Server.StorageConfig> chest = new EnumMap<>(AtmStorageTier.class);
        public final Map<AtmStorageTier, Config.Server.StorageConfig> shulkerBox = new EnumMap<>(AtmStorageTier.class);
        public final Map<AtmStorageTier, Config.Server.LimitedBarrelConfig[]> limited = new EnumMap<>(AtmStorageTier.class);

        Server(ModConfigSpec.Builder builder) {
            // Each push must be matched by a pop. Each tier section is popped at the end of its
            // loop pass, and "storage" is popped after the loop.
            builder.comment("Sophisticated ATM storage settings").push("storage");
            for (AtmStorageTier tier : AtmStorageTier.values()) {
                builder.push(tier.id());
                barrel.put(tier, new Config.Server.StorageConfig(builder, tier.display() + " Barrel", tier.inventorySlots(), tier.upgradeSlots()));
                chest.put(tier, new Config.Server.StorageConfig(builder, tier.display() + " Chest", tier.inventorySlots(), tier.upgradeSlots()));
                shulkerBox.put(tier, new Config.Server.StorageConfig(builder, tier.display() + " Shulker Box", tier.inventorySlots(), tier.upgradeSlots()));
                Config.Server.LimitedBarrelConfig[] lb = new Config.Server.LimitedBarrelConfig[4];
                // r runs from 1 to 4 to match the 1-based limitedSlots and roman(r), and it is
                // stored at index r - 1. For example, "Allthemodium Limited Barrel III" defaults
                // to 50 slots.
                for (int r = 1; r <= 4; r++) {
                    lb[r - 1] = new Config.Server.LimitedBarrelConfig(builder, tier.display() + " Limited Barrel " + roman(r), tier.limitedSlots(r), tier.upgradeSlots());
                }
                limited.put(tier, lb);
                builder.pop();
            }
            builder.pop();
        }

        private static String roman(int r) {
            // Any value other than 1 to 3 yields "IV". The only caller passes 1 to 4.
            return r == 1 ? "I" : r == 2 ? "II" : r == 3 ? "III" : "IV";
        }
    }

    private ModConfigs() {}
}

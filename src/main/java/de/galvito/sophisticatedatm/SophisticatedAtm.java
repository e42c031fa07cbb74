/*
 * Mod entry point. The constructor attaches every register and capability hook to the mod event
 * bus, adds client-only handlers on the client and registers the server config file. It then
 * schedules block collection for common setup, which comes after the registries have filled.
 */
package de.galvito.sophisticatedatm;

import de.galvito.sophisticatedatm.client.AtmClientEvents;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

/**
 * Hauptklasse des Addons: registriert Items, Blöcke, Creative-Tab, Block-Entities und die Server-Config.
 */
@Mod(SophisticatedAtm.MODID)
public final class SophisticatedAtm {

    /**
     * Namespace shared by every DeferredRegister in the addon, so all ids fall under it.
     */
    public static final String MODID = "sophisticatedatm";

    /**
     * Receives the mod event bus from the loader, and every register call must happen here before
     * the registry events fire.
     */
    public SophisticatedAtm(IEventBus modEventBus, ModContainer container) {
        ModItems.register(modEventBus);
        ModBackpacks.register(modEventBus);
        ModStorage.register(modEventBus);
        ModTierUpgrades.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        AtmBlockEntities.register(modEventBus);
        AtmCapabilities.register(modEventBus);
        // Item tints, item renderers and barrel client extensions exist only on the client.
        if (FMLEnvironment.getDist().isClient()) {
            AtmClientEvents.register(modEventBus);
        }

        // The block factories read ModConfigs.SERVER, which this spec backs.
        container.registerConfig(ModConfig.Type.SERVER, ModConfigs.SPEC, "sophisticatedatm-server.toml");

        // Blocklisten zur Common-Setup-Zeit einsammeln.
        modEventBus.addListener(this::commonSetup);
    }

    /**
     * enqueueWork runs the collectors on the main thread after parallel setup, and by then every
     * block holder resolves.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ModBackpacks::collectBlocks);
        event.enqueueWork(ModStorage::collectBlocks);
    }
}

// Stand-in for the Sophisticated Storage mod's main class.
package net.p3pp3rf1y.sophisticatedstorage;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.p3pp3rf1y.sophisticatedstorage.client.init.ModBlockColors;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

@Mod("sophisticatedstorage")
public class SophisticatedStorage {
    public SophisticatedStorage(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC, "sophisticatedstorage-server.toml");
        ModBlocks.registerHandlers(modBus);
        modBus.addListener(RegisterColorHandlersEvent.BlockTintSources.class, ModBlockColors::registerBlockColorHandlers);
    }
}

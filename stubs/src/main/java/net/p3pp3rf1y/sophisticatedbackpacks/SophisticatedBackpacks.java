// Stand-in for the Sophisticated Backpacks mod's main class.
package net.p3pp3rf1y.sophisticatedbackpacks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.client.init.ModBlockColors;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModBlocks;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems;

@Mod("sophisticatedbackpacks")
public class SophisticatedBackpacks {
    public SophisticatedBackpacks(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC, "sophisticatedbackpacks-server.toml");
        ModBlocks.registerHandlers(modBus);
        ModItems.registerHandlers(modBus);
        modBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            ModItems.registerDispenseBehavior();
            ModItems.registerCauldronInteractions();
        }));
        modBus.addListener(RegisterColorHandlersEvent.BlockTintSources.class, ModBlockColors::registerBlockColorHandlers);
    }
}

// Stand-in for FML's mod loader: constructs the host mods, then each @Mod class it is given, each with its own event
// bus and ModContainer, and fires the lifecycle in order. Run it with the host jar as -javaagent (see MixinAgent).
package net.neoforged.fml.loading;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class FMLLoader {
    private static final String[] HOST_MODS = {
            "net.p3pp3rf1y.sophisticatedstorage.SophisticatedStorage",
            "net.p3pp3rf1y.sophisticatedbackpacks.SophisticatedBackpacks"};
    private static final List<ModContainer> MODS = new ArrayList<>();

    private FMLLoader() {}

    /** Loads the host mods and the given mod classes once a JVM; later calls return the mods already loaded. */
    public static synchronized List<ModContainer> load(String... modClasses) throws ReflectiveOperationException {
        if (!MODS.isEmpty()) {
            return MODS;
        }
        List<String> classes = new ArrayList<>(List.of(HOST_MODS));
        classes.addAll(List.of(modClasses));
        for (String className : classes) {
            Class<?> modClass = Class.forName(className);
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) throw new IllegalArgumentException(className + " is not marked with @Mod");
            IEventBus bus = BusBuilder.builder().build();
            ModContainer container = new ModContainer(mod.value(), bus);
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
            MODS.add(container);
        }
        // RegisterEvent is posted only for these four registries here, whereas NeoForge posts it
        // once for every registry.
        for (Registry<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB)) {
            post(() -> new RegisterEvent(registry));
        }
        post(BlockEntityTypeAddBlocksEvent::new);
        post(RegisterCapabilitiesEvent::new);
        post(FMLCommonSetupEvent::new).forEach(FMLCommonSetupEvent::runEnqueuedWork);
        Minecraft minecraft = Minecraft.getInstance();
        post(() -> new RegisterColorHandlersEvent.Item(minecraft.getItemColors()));
        post(() -> new RegisterColorHandlersEvent.BlockTintSources(minecraft.getBlockColors()));
        post(RegisterClientExtensionsEvent::new);
        // Every creative tab's contents are built here as soon as loading ends, whereas Minecraft
        // builds them later, when the tabs are needed.
        Registries.CREATIVE_MODE_TAB.entries().values().forEach(tab -> tab.buildContents());
        return MODS;
    }

    private static <E extends Event> List<E> post(Supplier<E> event) {
        List<E> posted = new ArrayList<>();
        for (ModContainer mod : MODS) posted.add(mod.getEventBus().post(event.get()));
        return posted;
    }

    /** The start: loads the given mods and prints what they registered. */
    public static void main(String[] args) throws ReflectiveOperationException {
        List<ModContainer> mods = load(args);
        System.out.println("Mods loaded: " + mods.stream().map(ModContainer::getModId).toList());
        for (ModContainer mod : mods.subList(HOST_MODS.length, mods.size())) {
            for (Registry<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
                registry.entries().forEach((id, value) -> {
                    if (id.namespace().equals(mod.getModId())) System.out.println(registry.name() + " " + id);
                });
            }
            mod.getConfigs().forEach(config -> System.out.println("config " + config.type() + " " + config.fileName()));
        }
        Registries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
            System.out.println("creative tab " + id + " contents:");
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + Registries.ITEM.getKey(stack.getItem())));
        });
    }
}

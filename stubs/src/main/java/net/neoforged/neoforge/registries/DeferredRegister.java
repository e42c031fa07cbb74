// Stand-in for NeoForge's DeferredRegister: makes and registers its entries when its registry's RegisterEvent fires.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public static Items createItems(String namespace) { return new Items(namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

    /**
     * Duplicate names are not rejected here, and entries added after the RegisterEvent are never
     * registered or bound, whereas NeoForge throws in both cases.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
        entries.put(holder, supplier);
        return holder;
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, this::onRegister); }

    @SuppressWarnings("unchecked")
    private void onRegister(RegisterEvent event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((holder, supplier) -> {
            T value = supplier.get();
            registry.register(holder.getId(), value);
            ((DeferredHolder<T, T>) holder).bind(value);
        });
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }

        public <I extends Item> DeferredHolder<Item, I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return register(name, () -> factory.apply(new Item.Properties()));
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        public <B extends Block> DeferredHolder<Block, B> registerBlock(String name, Function<Block.Properties, ? extends B> factory) {
            return register(name, () -> factory.apply(Block.Properties.of()));
        }
    }
}

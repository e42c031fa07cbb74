// Stand-in for FML's Mixin global property service: Mixin's global properties, kept in a map.
package net.neoforged.fml.loading.mixin;

import java.util.HashMap;
import java.util.Objects;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class FMLGlobalPropertyService extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {}

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { put(key, value); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getOrDefault(key, defaultValue), null); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) get(key); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }
}

// Stand-in for NeoForge's ModConfigSpec: config entries by path, with defaults and values that can change at run time.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final Map<List<String>, ConfigValue<?>> values;

    private ModConfigSpec(Map<List<String>, ConfigValue<?>> values) { this.values = Map.copyOf(values); }

    /** Every entry by its path: its sections, then its name. */
    public Map<List<String>, ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();

        public Builder comment(String... comment) { return this; }

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> entryPath = new ArrayList<>(path);
            entryPath.add(name);
            IntValue value = new IntValue(defaultValue);
            values.put(List.copyOf(entryPath), value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private T value;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        @Override public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        IntValue(int defaultValue) { super(defaultValue); }

        @Override public int getAsInt() { return get(); }
    }
}

// Stand-in for NeoForge's ModConfigSpec: int entries by path, with defaults and values that can change at run time.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

public class ModConfigSpec {
    private final Map<List<String>, IntValue> values;

    private ModConfigSpec(Map<List<String>, IntValue> values) { this.values = Map.copyOf(values); }

    public Map<List<String>, IntValue> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<List<String>, IntValue> values = new LinkedHashMap<>();

        public Builder comment(String... comment) { return this; }
        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public ModConfigSpec build() { return new ModConfigSpec(values); }

        /**
         * The min and max bounds are ignored, and set() checks no range, whereas NeoForge enforces
         * the range and throws if a value is read before its config is loaded.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> entryPath = new ArrayList<>(path);
            entryPath.add(name);
            IntValue value = new IntValue(defaultValue);
            values.put(List.copyOf(entryPath), value);
            return value;
        }
    }

    public static class IntValue implements IntSupplier {
        private final int defaultValue;
        private int value;

        IntValue(int defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public int getDefault() { return defaultValue; }
        @Override public int getAsInt() { return value; }
        public void set(int value) { this.value = value; }
    }
}

// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    public Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() { return name; }
    public Class<T> getValueClass() { return valueClass; }
}

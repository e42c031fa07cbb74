// Stand-in for Minecraft's ValueInput: reads a block entity's data from a tag.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;

    public ValueInput(CompoundTag tag) { this.tag = tag; }

    @SuppressWarnings("unchecked")
    public <T> T read(String key) { return (T) tag.get(key); }
}

// Stand-in for Sophisticated Core's ValueIOHelper: saves a block entity into a tag and reads it back.
package net.p3pp3rf1y.sophisticatedcore.util;

import java.util.function.Consumer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;

public final class ValueIOHelper {
    private ValueIOHelper() {}

    public static CompoundTag collectOutputToTag(RegistryAccess registryAccess, Consumer<CompoundTag> saver) {
        CompoundTag tag = new CompoundTag();
        saver.accept(tag);
        return tag;
    }

    public static CompoundTag inputFromCompoundTag(RegistryAccess registryAccess, CompoundTag tag) {
        return tag;
    }
}

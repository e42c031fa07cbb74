// Stand-in for Minecraft's RegistryAccess: the stand-in's saved data needs no registry lookups.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {};
}

// Stand-in for NeoForge's IFluidHandler: this mod only hands it on, so it has no members here.
package net.neoforged.neoforge.fluids.capability;

public interface IFluidHandler {}

// Stand-in for NeoForge's IEnergyStorage: this mod only hands it on, so it has no members here.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {}

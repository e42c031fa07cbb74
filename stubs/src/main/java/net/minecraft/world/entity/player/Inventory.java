// Stand-in for Minecraft's player Inventory: screens take it, nothing here reads it.
package net.minecraft.world.entity.player;

public class Inventory {}

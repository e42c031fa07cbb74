// Stand-in for Sophisticated Storage's BarrelSubtypeInterpreter.
package net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes.PropertyBasedSubtypeInterpreter;

public class BarrelSubtypeInterpreter extends PropertyBasedSubtypeInterpreter<ItemStack> {
    public BarrelSubtypeInterpreter() { super(ItemStack::get, "wood_type", "main_color", "accent_color"); }
}

// Stand-in for Sophisticated Storage's ShulkerBoxSubtypeInterpreter.
package net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes.PropertyBasedSubtypeInterpreter;

public class ShulkerBoxSubtypeInterpreter extends PropertyBasedSubtypeInterpreter<ItemStack> {
    public ShulkerBoxSubtypeInterpreter() { super(ItemStack::get, "main_color", "accent_color"); }
}

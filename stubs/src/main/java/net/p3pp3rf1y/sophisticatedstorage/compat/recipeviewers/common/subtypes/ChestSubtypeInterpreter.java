// Stand-in for Sophisticated Storage's ChestSubtypeInterpreter.
package net.p3pp3rf1y.sophisticatedstorage.compat.recipeviewers.common.subtypes;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes.PropertyBasedSubtypeInterpreter;

public class ChestSubtypeInterpreter extends PropertyBasedSubtypeInterpreter<ItemStack> {
    public ChestSubtypeInterpreter() { super(ItemStack::get, "wood_type", "main_color", "accent_color"); }
}

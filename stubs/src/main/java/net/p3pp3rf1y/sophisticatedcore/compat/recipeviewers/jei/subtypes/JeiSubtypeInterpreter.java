// Stand-in for Sophisticated Core's JeiSubtypeInterpreter.
package net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.jei.subtypes;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes.PropertyBasedSubtypeInterpreter;

public record JeiSubtypeInterpreter<T>(PropertyBasedSubtypeInterpreter<T> interpreter) implements ISubtypeInterpreter<T> {
    public static <T> JeiSubtypeInterpreter<T> of(PropertyBasedSubtypeInterpreter<T> interpreter) {
        return new JeiSubtypeInterpreter<>(interpreter);
    }

    @Override public Object getSubtypeData(T ingredient) { return interpreter.getSubtypeData(ingredient); }
}

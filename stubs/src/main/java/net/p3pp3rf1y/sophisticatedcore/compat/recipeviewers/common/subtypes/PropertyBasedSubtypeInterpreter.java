// Stand-in for Sophisticated Core's PropertyBasedSubtypeInterpreter: an ingredient's subtype is the values of the
// properties it is read for.
package net.p3pp3rf1y.sophisticatedcore.compat.recipeviewers.common.subtypes;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public class PropertyBasedSubtypeInterpreter<T> {
    private final BiFunction<T, String, Object> propertyReader;
    private final List<String> propertyNames;

    public PropertyBasedSubtypeInterpreter(BiFunction<T, String, Object> propertyReader, String... propertyNames) {
        this.propertyReader = propertyReader;
        this.propertyNames = List.of(propertyNames);
    }

    public String getSubtypeData(T ingredient) {
        return propertyNames.stream().map(name -> name + "=" + propertyReader.apply(ingredient, name)).collect(Collectors.joining(","));
    }
}

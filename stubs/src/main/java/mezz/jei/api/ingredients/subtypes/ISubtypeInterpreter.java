// Stand-in for JEI's ISubtypeInterpreter.
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<T> {
    Object getSubtypeData(T ingredient);
}

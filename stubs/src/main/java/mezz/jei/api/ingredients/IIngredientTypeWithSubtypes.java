// Stand-in for JEI's IIngredientTypeWithSubtypes: an ingredient type B whose ingredients I have subtypes.
package mezz.jei.api.ingredients;

public interface IIngredientTypeWithSubtypes<B, I> {}

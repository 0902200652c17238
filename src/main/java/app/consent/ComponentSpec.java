/*
 * Contract linking a model type to the composable function that renders it.
 */
package app.consent;

public interface ComponentSpec<T> {
    TypeRef<T> getType();

    Function4<T, BindingContext, Composer, Integer, Unit> getRenderer();
}

/*
 * Holds two shared renderers, each built once in the static initializer by wrapping a singleton
 * function in a ComposableLambda with its own fixed key.
 */
package app.consent;

import com.meta.consent.cuif.Checkbox;

public abstract class ComponentRenderers {
    public static Function4<Checkbox, BindingContext, Composer, Integer, Unit> checkboxRenderer;
    public static Function2<Composer, Integer, Unit> defaultRenderer;

    static {
        CheckboxRenderer checkbox = CheckboxRenderer.INSTANCE;
        checkboxRenderer = new ComposableLambda(checkbox, 1631603238, false);
        DefaultRendererComposable defaultContent = DefaultRendererComposable.INSTANCE;
        defaultRenderer = new ComposableLambda(defaultContent, 1848166748, false);
    }
}

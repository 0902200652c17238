package app.consent;

import com.meta.consent.cuif.Layout;

public abstract class LayoutRenderer {
    /**
     * One shared layout renderer, built once at class load.
     */
    public static Function4<Layout, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(LayoutComposables.INSTANCE, -826158657);

    /** Composes the layout (the restart of its group runs this). */
    public static void renderLayout(Composer composer, Layout layout, BindingContext context, int changed) {
        renderer.invoke(layout, context, composer, Integer.valueOf(changed));
    }

    /** Composes the layout's body: the same parts as renderLayout. */
    public static void renderLayoutBody(Composer composer, Layout layout, BindingContext context, int changed) {
        renderer.invoke(layout, context, composer, Integer.valueOf(changed));
    }

    /** Composes one layout item's content with the layout's text state. */
    public static void renderLayoutScope(CuifTextState textState, Composer composer, LayoutItemScope itemScope, int changed) {
        composer.startReplaceGroup(-826158659);
        itemScope.content(composer, textState, changed);
        composer.endReplaceGroup();
    }

    /** Renders layout with its binding context; the navigation model adds nothing here. */
    public static void render(Composer composer, Layout layout, BindingContext context, NavModel navModel, int changed) {
        renderer.invoke(layout, context, composer, changed);
    }
}

package app.consent;

import com.meta.consent.cuif.Layout;

public abstract class LayoutRenderer {
    /**
     * One shared layout renderer, built once at class load.
     */
    public static Function4<Layout, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(LayoutComposables.INSTANCE, -826158657);
}

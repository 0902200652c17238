package app.consent;

import com.meta.consent.cuif.Icon;

public abstract class IconRenderer2 {
    /**
     * One shared icon renderer, built once at class load.
     */
    public static Function4<Icon, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(IconComposables.INSTANCE, -1711067152);
}

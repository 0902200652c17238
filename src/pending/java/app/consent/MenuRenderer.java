package app.consent;

import com.meta.consent.cuif.Menu;

public abstract class MenuRenderer {
    /**
     * One shared menu renderer, built once at class load.
     */
    public static Function4<Menu, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(MenuComposables.INSTANCE, 628624906);
}

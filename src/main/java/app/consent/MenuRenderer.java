package app.consent;

import com.meta.consent.cuif.Menu;

public abstract class MenuRenderer {
    /**
     * One shared menu renderer, built once at class load.
     */
    public static Function4<Menu, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(MenuComposables.INSTANCE, 628624906);

    /** Composes the menu (the restart of its group runs this). */
    public static void renderMenu(Composer composer, Menu menu, BindingContext context, int changed) {
        renderer.invoke(menu, context, composer, Integer.valueOf(changed));
    }
}

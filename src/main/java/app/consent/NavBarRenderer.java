package app.consent;

import com.meta.consent.cuif.NavBar;

public abstract class NavBarRenderer {
    /**
     * One shared nav bar renderer, built once at class load.
     */
    public static Function4<NavBar, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(NavBarComposables.INSTANCE, 1108543865);

    /** Composes the nav bar (the restart of its group runs this). */
    public static void renderNavBar(Composer composer, NavBar navBar, BindingContext context, int changed) {
        renderer.invoke(navBar, context, composer, Integer.valueOf(changed));
    }

    /** Renders navBar with its binding context (the shared renderer takes no modifier). */
    public static void render(Composer composer, Modifier modifier, NavBar navBar, BindingContext context, int changed) {
        renderer.invoke(navBar, context, composer, changed);
    }
}

package app.consent;

import com.meta.consent.cuif.NavBar;

public abstract class NavBarRenderer {
    /**
     * One shared nav bar renderer, built once at class load.
     */
    public static Function4<NavBar, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(NavBarComposables.INSTANCE, 1108543865);
}

/*
 * Navigation destination whose content is a composable function of the back-stack entry, with a
 * TextStyleHolder built with all three flags true.
 */
package app.consent;

public final class ComposeItemView extends NavDestination implements ViewItem {
    public final TextStyleHolder style;
    public final Function3<BackStackEntry, Composer, Integer, Unit> content;

    public ComposeItemView(NavBackStackHolder navBackStackHolder, Function3 function3) {
        super(navBackStackHolder);
        this.style = new TextStyleHolder(true, true, true);
        this.content = function3;
    }
}

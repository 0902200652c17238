package app.consent;

/**
 * A destination whose screen is a composable taking (scope, back stack entry, composer, changed).
 */
public final class ComposeNavDestination extends NavDestination {
    public final Function4 content;

    public ComposeNavDestination(NavigatorProvider navigator, Function4 content) {
        super(navigator);
        this.content = content;
    }
}

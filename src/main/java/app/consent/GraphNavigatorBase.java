package app.consent;

/**
 * The navigator of navigation graphs: a graph's destinations are reached through the navigators
 * of the provider it was made with.
 */
public abstract class GraphNavigatorBase extends Navigator<NavDestination> {
    public final NavigatorProvider provider;

    public GraphNavigatorBase(NavigatorProvider provider) {
        this.provider = provider;
    }
}

package app.consent;

/**
 * A navigator whose destinations are reached by route.
 */
public abstract class RouteNavigator<D extends NavDestination> extends Navigator<D> {
}

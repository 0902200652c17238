package app.consent;

/**
 * The base of the activity navigator.
 */
public abstract class _0kv<D extends NavDestination> extends RouteNavigator<D> {
    public _0kv(int unused) {
    }
}

package app.consent;

import android.os.Bundle;

/**
 * The navigation graph as the prompt action handler reads it: A05 matches a route against the
 * graph's destinations.
 */
public abstract class _0kq extends NavDestination {
    public _0kq(Navigator navigator) {
        super(navigator);
    }

    /** The match of the route in the graph (with the destination's arguments), or null. */
    public abstract PrioritizedBundle A05(_0kq graph, String route, boolean searchChildren);
}

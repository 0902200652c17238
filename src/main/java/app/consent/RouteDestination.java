package app.consent;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation graph: destinations and the route that it starts at.
 */
public class RouteDestination extends _0kq {
    public final List<NavDestination> children = new ArrayList<>();
    public String startRoute;

    public RouteDestination(Navigator navigator) {
        super(navigator);
    }

    /** The first destination of the graph that a route matches, with its arguments, or null. */
    public final Object[] findMatch(String concreteRoute) {
        for (NavDestination destination : children) {
            Bundle args = destination.matchRoute(concreteRoute);
            if (args != null) {
                return new Object[]{destination, args};
            }
        }
        return null;
    }

    @Override
    public final PrioritizedBundle A05(_0kq graph, String concreteRoute, boolean searchChildren) {
        Object[] match = findMatch(concreteRoute);
        return match == null ? null : new PrioritizedBundle((Bundle) match[1], (NavDestination) match[0], 0, true, false);
    }

    /** Builds the graph from a builder: its destinations and start route. */
    public static RouteDestination build(RouteBuilder builder) {
        RouteDestination graph = new RouteDestination(builder.navigator);
        graph.route = builder.route;
        graph.startRoute = builder.id;
        for (NavDestination destination : builder.children) {
            destination.owner = graph;
            destination.A00 = graph;
            graph.children.add(destination);
        }
        return graph;
    }
}

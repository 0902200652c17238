package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation host (controller): the graph, the back stack and the navigators. navigate puts a
 * new entry for the destination that a route matches on top; goBack pops the top one (and
 * finishes the host activity when it is the last). The top entry follows the host's lifecycle,
 * the ones below stay CREATED; a popped entry is destroyed and its view models cleared.
 */
public class NavigationHost extends _0ko {
    public final Context context;
    public final NavigatorProvider provider = new NavigatorProvider();
    public final NavigationHost navController = this;
    public RouteDestination graph;
    public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    /** The same entries, as the host's lifecycle observer updates them. */
    public final Collection3<NavigationEntry> entries = new Collection3<>();
    /** The top entry, as state, so that the host composable recomposes on navigation. */
    public final MutableState<BackStackEntry> currentEntryState = Checks.mutableStateOf(null);
    /** The host lifecycle's state. */
    public TargetState lifecycleState = TargetState.INITIALIZED;
    /** The lifecycle owner that the entries follow (the activity). */
    public LifecycleOwner host;
    public LifecycleEventHandler hostObserver;
    public int nextId;
    /** A saved back stack (routes and arguments), rebuilt once the graph is set. */
    public Bundle pendingState;

    public NavigationHost(Context context) {
        this.context = context;
    }

    /** Makes the entries follow the owner's lifecycle. */
    public final void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == host) {
            return;
        }
        if (host != null && hostObserver != null) {
            host.getLifecycle().removeObserver(hostObserver);
        }
        host = owner;
        // Sets lifecycleState and each entry's host state, then refreshes the entries.
        hostObserver = new LifecycleEventHandler(this, 4);
        owner.getLifecycle().addObserver(hostObserver);
    }

    /** Sets the graph and, when the back stack is empty, rebuilds a saved one or goes to the start route. */
    public final void setGraph(RouteDestination graph) {
        this.graph = graph;
        this.A04 = graph;
        if (!backStack.isEmpty()) {
            return;
        }
        Bundle saved = pendingState;
        pendingState = null;
        ArrayList<String> routes = saved == null ? null : saved.getStringArrayList("routes");
        if (routes != null && !routes.isEmpty()) {
            for (int i = 0; i < routes.size(); i++) {
                Bundle args = saved.getBundle("args" + i);
                NavDestination destination = findByPattern(routes.get(i));
                if (destination != null) {
                    navigateTo(destination, args, routes.get(i));
                }
            }
        }
        if (backStack.isEmpty() && graph.startRoute != null) {
            navigate(graph.startRoute);
        }
    }

    final NavDestination findByPattern(String route) {
        for (NavDestination destination : graph.children) {
            if (route.equals(destination.route)) {
                return destination;
            }
        }
        Object[] match = graph.findMatch(route);
        return match == null ? null : (NavDestination) match[0];
    }

    /** Goes to the destination that the route matches, with the arguments that the route gives. */
    public final void navigate(String route) {
        if (graph == null) {
            throw new IllegalStateException("Cannot navigate to " + route + ". Navigation graph has not been set for " + this);
        }
        Object[] match = graph.findMatch(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        navigateTo((NavDestination) match[0], (Bundle) match[1], route);
    }

    /** Goes to the destination with the arguments. */
    @Override
    public final void A0C(Bundle args, _0lV destination, Object options) {
        NavDestination target = (NavDestination) destination;
        navigateTo(target, args, target.route);
    }

    final void navigateTo(NavDestination destination, Bundle args, String route) {
        Application application = context == null ? null : (Application) context.getApplicationContext();
        BackStackEntry entry = new BackStackEntry("entry-" + (nextId++), destination, route, args, application);
        backStack.add(entry);
        entries.add(entry);
        updateEntryStates();
        currentEntryState.setValue(entry);
    }

    /** Pops the top entry; returns false when there was none to go back to. */
    public final boolean goBack() {
        if (backStack.size() <= 1) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return false;
        }
        BackStackEntry popped = backStack.remove(backStack.size() - 1);
        entries.remove(popped);
        popped.lifecycle.setCurrentState(TargetState.DESTROYED);
        popped.viewModelStore.A00();
        updateEntryStates();
        currentEntryState.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    public final BackStackEntry getCurrentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public final List<BackStackEntry> getBackStack() {
        return backStack;
    }

    /** The back stack as the routes and arguments of its entries. */
    public final Bundle saveState() {
        ArrayList<String> routes = new ArrayList<>();
        Bundle state = new Bundle();
        for (int i = 0; i < backStack.size(); i++) {
            BackStackEntry entry = backStack.get(i);
            routes.add(entry.transition.route);
            state.putBundle("args" + i, entry.transition.arguments);
        }
        state.putStringArrayList("routes", routes);
        return state;
    }

    /** Takes a saved back stack, rebuilt when the graph is set. */
    public final void restoreState(Bundle state) {
        pendingState = state;
    }

    /** The top entry may reach RESUMED, the ones below CREATED; each follows the host's state. */
    final void updateEntryStates() {
        for (int i = 0; i < backStack.size(); i++) {
            EntryStateUpdater updater = backStack.get(i).updater;
            updater.maxState = i == backStack.size() - 1 ? TargetState.RESUMED : TargetState.CREATED;
            backStack.get(i).hostState = lifecycleState;
            updater.hostState = lifecycleState;
            updater.refresh();
        }
    }
}

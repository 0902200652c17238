/*
 * Collects the pieces of one navigation destination: the navigator that will own it, its route,
 * and argument, deep-link and action collections that start empty and are filled by callers.
 */
package app.consent;

import java.util.List;
import java.util.Map;

public class Builder<D extends NavDestination> {
    public final Navigator<? extends D> navigator;
    public final String route;
    public Map arguments;
    public List<NavDeepLink> deepLinks;
    public Map actions;

    public Builder(Navigator<? extends D> navigator, String str) {
        this.navigator = navigator;
        this.route = str;
        this.arguments = ObjectFactories.newLinkedHashMap();
        this.deepLinks = ScalarHelpers.newArrayList();
        this.actions = ObjectFactories.newLinkedHashMap();
    }
}

/*
 * Builder for a route destination. It takes its navigator from the provider's ActivityNavigator
 * entry and keeps the provider, an id and a list of child destinations.
 */
package app.consent;

import java.util.List;

public final class RouteBuilder extends Builder<RouteDestination> {
    public final List<NavDestination> children;
    public final NavigatorProvider provider;
    public String id;

    public RouteBuilder(NavigatorProvider navigatorProvider, String str, String str2) {
        super(navigatorProvider.getNavigator(NavigatorProvider.Companion.get(ActivityNavigator.class)), str2);
        this.children = ScalarHelpers.newArrayList();
        Checks.checkArgs(navigatorProvider, str);
        this.provider = navigatorProvider;
        this.id = str;
    }
}

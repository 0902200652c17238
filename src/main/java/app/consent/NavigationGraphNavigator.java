/*
 * Navigator registered under the name "navigation". All its graph behaviour is inherited from
 * GraphNavigatorBase.
 */
package app.consent;

import androidx.navigation.Navigator;

@Navigator.Name("navigation")
public final class NavigationGraphNavigator extends GraphNavigatorBase {
    public NavigationGraphNavigator(NavigatorProvider registry) {
        super(registry);
    }
}

package app.consent;

import java.util.HashMap;
import java.util.Map;

/**
 * The navigators of a navigation host, by navigator class. It is itself the navigator of
 * composable destinations, registered under its own class; graphs use it as well.
 */
public class NavigatorProvider extends Navigator<NavDestination> {
    public static final class CompanionObject {
        /** The key of a navigator class. */
        public Object get(Class<?> navigatorClass) {
            return navigatorClass;
        }
    }

    public static final CompanionObject Companion = new CompanionObject();

    public final Map<Class<?>, Navigator> navigators = new HashMap<>();

    public NavigatorProvider() {
        navigators.put(NavigatorProvider.class, this);
        navigators.put(ActivityNavigator.class, this);
    }

    public final void addNavigator(Class<?> navigatorClass, Navigator navigator) {
        navigators.put(navigatorClass, navigator);
    }

    /** The navigator registered for a class key (a Class or a KClass); throws for none. */
    public final Navigator getNavigator(Object key) {
        Class<?> navigatorClass = key instanceof KClass ? ((KClass) key).jClass : (Class<?>) key;
        Navigator navigator = navigators.get(navigatorClass);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + navigatorClass
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}

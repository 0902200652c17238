/*
 * Pairs a Context with a NavigatorRegistry, and only the registry goes through the null check. The
 * static per-thread TypedValue slot has no initial value, so it starts empty on each thread.
 */
package app.consent;

import android.content.Context;
import android.util.TypedValue;

public final class TypedValueResolver {
    public final Context context;
    public final NavigatorRegistry styles;
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    public TypedValueResolver(Context context2, NavigatorRegistry registry) {
        Checks.checkNotNullArgument(registry, 1);
        this.context = context2;
        this.styles = registry;
    }
}

package app.consent;

import android.content.Context;
import android.os.Bundle;

/**
 * The restore half of a saver, chosen by kind: 37 makes a navigation host for the context with
 * the saved back stack; 38 makes a MapHolder holding the saved states again.
 */
public final class RestoreFunction extends BaseFunction implements Function1 {
    public final Object target;
    public final int kind;

    public RestoreFunction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    public static RestoreFunction of(Object target, int kind) {
        return new RestoreFunction(target, kind);
    }

    @Override
    public final Object invoke(Object saved) {
        switch (kind) {
            case 37: {
                NavigatorBuilder host = new NavigatorBuilder((Context) target);
                host.restoreState((Bundle) saved);
                return host;
            }
            case 38: {
                Bundle bundle = (Bundle) saved;
                java.util.LinkedHashMap<Object, Object> states = new java.util.LinkedHashMap<>();
                for (String key : bundle.keySet()) {
                    states.put(key, bundle.get(key));
                }
                return new MapHolder(states);
            }
            default:
                throw new IllegalArgumentException("No restorer of kind " + kind);
        }
    }
}

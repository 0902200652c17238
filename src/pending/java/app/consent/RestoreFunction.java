package app.consent;

import android.content.Context;
import android.os.Bundle;

/**
 * The restore half of a saver, chosen by kind: 37 makes a navigation host for the context with
 * the saved back stack.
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
            default:
                throw new IllegalArgumentException("No restorer of kind " + kind);
        }
    }
}

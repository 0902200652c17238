package app.consent;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Steps of a sequence, chosen by kind: 48 goes from a context to the context it wraps (null at
 * the end of the chain).
 */
public final class _0ez extends BaseFunction implements Function1 {
    public final int kind;

    public _0ez(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 48:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalArgumentException("_0ez has no kind " + kind);
        }
    }
}

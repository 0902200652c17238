package app.consent;

import android.content.Context;

/**
 * The initial value of a saveable, chosen by kind: 34 makes a navigation host for the context.
 */
public final class InitFunction extends BaseFunction implements Function0 {
    public final Object target;
    public final int kind;

    public InitFunction(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 34:
                return new NavigatorBuilder((Context) target);
            default:
                throw new IllegalArgumentException("No initializer of kind " + kind);
        }
    }
}

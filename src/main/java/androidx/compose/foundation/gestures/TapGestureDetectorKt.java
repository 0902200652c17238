package androidx.compose.foundation.gestures;

import app.consent.BaseFunction;
import app.consent.Function3;
import app.consent.Unit;

/**
 * Defaults of tap-gesture detection. A00 is the press handler used when none is given: it does
 * nothing and returns at once.
 */
public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static final Function3 A00 = new NoPressGesture();

    /** A suspending press handler (scope, offset, continuation) that ends at once. */
    static final class NoPressGesture extends BaseFunction implements Function3<Object, Object, Object, Object> {
        NoPressGesture() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object offset, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}

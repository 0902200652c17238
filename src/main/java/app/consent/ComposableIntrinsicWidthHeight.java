package app.consent;

import java.util.Collections;
import java.util.Map;

/** Null checks for values that a caller is about to use, and the default value of an unset lazy. */
public final class ComposableIntrinsicWidthHeight {
    private ComposableIntrinsicWidthHeight() {
    }

    /** Throws NullPointerException when value is null; which is the argument position named in the message. */
    public static void checkNotNull(Object value, int which) {
        if (value == null) {
            throw new NullPointerException("value #" + which + " must not be null");
        }
    }

    /** Throws NullPointerException when either value is null. */
    public static void checkBothNotNull(Object first, Object second) {
        checkNotNull(first, 0);
        checkNotNull(second, 1);
    }

    /** The value of a lazy configuration that has none: an empty map. */
    public static Map defaultValue() {
        return Collections.emptyMap();
    }
}

package app.consent;

import java.util.Objects;

/** Equality helpers. */
public final class Comparisons {
    private Comparisons() {}

    /** Whether a and b are not equal (null-safe). */
    public static boolean differ(Object a, Object b) {
        return !Objects.equals(a, b);
    }
}

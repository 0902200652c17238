package app.consent;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set factories.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** A read-only set of the elements, in their order. */
    public static <T> Set<T> setOf(T[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}

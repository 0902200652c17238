package app.consent;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set factories.
 */
public final class Sets {
    private Sets() {
    }

    /** A read-only set of the elements, in their order, without duplicates. */
    public static Set setOf(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}

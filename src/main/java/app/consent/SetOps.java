package app.consent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set operations.
 */
public final class SetOps {
    private SetOps() {
    }

    /** The elements of both collections, first's order then second's new ones. */
    public static Set union(Collection first, Collection second) {
        Set result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}

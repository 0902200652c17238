package app.consent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List factories.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** An empty ArrayList sized for the elements of source that will be mapped into it. */
    public static ArrayList withCapacity(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList sizedFor(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** A fixed-size list of the elements. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}

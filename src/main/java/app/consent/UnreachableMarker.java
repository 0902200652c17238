package app.consent;

import java.util.Collections;
import java.util.List;

/**
 * Checks for states generated code cannot reach.
 */
public final class UnreachableMarker {
    private UnreachableMarker() {
    }

    /** Reached only where an index would have overflowed or gone negative. */
    public static void check() {
        throw new ArithmeticException("Index overflow.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow.");
    }

    public static List toReadOnlyList(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(list);
        }
    }
}

package app.consent;

import java.util.Arrays;

/** Clears ranges of arrays. */
public final class ArrayFills {
    private ArrayFills() {
    }

    /** Sets array[from..to) to null. */
    public static void fill(Object[] array, int from, int to) {
        Arrays.fill(array, from, to, null);
    }
}

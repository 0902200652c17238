/*
 * An inclusive, immutable int range that iterates in ascending order and prints as start..end.
 */
package app.consent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ints from start to endInclusive; empty when end is below start.
 */
public final class IntRange implements Iterable<Integer> {
    public final int start;
    public final int endInclusive;

    public IntRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            // The cursor is a long so iteration can end at Integer.MAX_VALUE. After yielding that
            // value the cursor becomes MAX_VALUE + 1 instead of wrapping to MIN_VALUE, so hasNext
            // turns false.
            private long next = start;

            @Override
            public boolean hasNext() {
                return next <= endInclusive;
            }

            @Override
            public Integer next() {
                // Past the end, or on an empty range such as 3..2, next throws.
                if (next > endInclusive) {
                    throw new NoSuchElementException();
                }
                return (int) next++;
            }
        };
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}

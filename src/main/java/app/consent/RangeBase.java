/*
 * Holds an int progression with value equality: all empty progressions of one class are equal and
 * hash to -1, and the rest compare by start, endInclusive and step.
 */
package app.consent;

/** An int progression: start, the last value it reaches (endInclusive) and its step. */
public abstract class RangeBase {
    public final int start;
    public final int endInclusive;
    public final int step;

    protected RangeBase(int start, int endInclusive, int step) {
        // A zero step would never move, so construction rejects it.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
    }

    public boolean isEmpty() {
        // Emptiness depends on direction: 5..1 step 1 is empty, but 5..1 step -1 is not.
        return step > 0 ? start > endInclusive : start < endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        // The exact class check keeps instances of different subclasses from ever being equal.
        if (!(other instanceof RangeBase) || other.getClass() != getClass()) {
            return false;
        }
        RangeBase that = (RangeBase) other;
        return (isEmpty() && that.isEmpty())
                || (start == that.start && endInclusive == that.endInclusive && step == that.step);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges alike.
        return isEmpty() ? -1 : 31 * (31 * start + endInclusive) + step;
    }

    @Override
    public String toString() {
        return step == 1 ? start + ".." + endInclusive : start + ".." + endInclusive + " step " + step;
    }
}

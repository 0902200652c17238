package app.consent;

/** A range [start, end) of a text. */
public class AnnotationRange {
    public final int start;
    public final int end;

    public AnnotationRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /** True when this range and [start, end) overlap (an empty range overlaps where it sits). */
    public boolean intersects(int from, int to) {
        return Math.max(start, from) < Math.min(end, to) || (start == end && from <= start && start <= to)
                || (from == to && start <= from && from <= end);
    }
}

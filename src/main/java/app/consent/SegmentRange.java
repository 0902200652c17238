package app.consent;

/** A range of ints from start to endInclusive in steps (a popup's slice of z-order keys). */
public final class SegmentRange extends RangeBase {
    public SegmentRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

package app.consent;

public abstract class RangeUtils {
    /** The range start..endInclusive with step 1. */
    public static SegmentRange rangeOf(int start, int endInclusive) {
        return new SegmentRange(start, endInclusive, 1);
    }
}

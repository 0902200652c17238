/*
 * Holds two segments; EMPTY is one shared segment with empty text, not an empty pair.
 */
package app.consent;

/** Two text segments. */
public final class SegmentPair {
    public static final Segment EMPTY = new Segment("");

    public final Segment first;
    public final Segment second;

    public SegmentPair(Segment first, Segment second) {
        this.first = first;
        this.second = second;
    }
}

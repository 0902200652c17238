package app.consent;

/** The boundary answer of a segment finder that has no boundary in that direction. */
public final class SegmentFinderDefaults {
    public static final SegmentFinderDefaults INSTANCE = new SegmentFinderDefaults();
    /** Returned when there is no boundary before or after the offset. */
    public final int done = -1;

    private SegmentFinderDefaults() {
    }
}

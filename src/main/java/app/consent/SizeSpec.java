/*
 * Provides arrangement constants and factories. DEFAULT, DefaultArrangement and START are one
 * shared instance, as are CENTERED, Centered and LOADING, so those aliases compare identical.
 */
package app.consent;

/** Arrangements under the names that the composables use. */
public abstract class SizeSpec {
    /**
     * No alignment and zero space, the same arguments SpacedArrangement passes for space 0.
     */
    public static final OffsetBlock DEFAULT = new OffsetBlock(null, 0.0f, true);
    public static final OffsetBlock DefaultArrangement = DEFAULT;
    public static final OffsetBlock START = DEFAULT;
    public static final OffsetBlock CENTERED = new OffsetBlock(MenuAlignments.CenterHorizontalBias, 0.0f, true);
    public static final OffsetBlock Centered = CENTERED;
    public static final OffsetBlock LOADING = CENTERED;

    /**
     * The four factories behave alike: each returns a new SpacedArrangement, so two calls with the
     * same space give distinct objects.
     */
    public static SpacedArrangement spacing(float space) {
        return new SpacedArrangement(space);
    }

    public static SpacedArrangement spacingOf(float space) {
        return new SpacedArrangement(space);
    }

    public static SpacedArrangement of(float space) {
        return new SpacedArrangement(space);
    }

    public static SpacedArrangement fromDimension(float space) {
        return new SpacedArrangement(space);
    }
}

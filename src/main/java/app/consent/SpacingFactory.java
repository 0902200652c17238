/*
 * Offers preset spacings of 5, 8, 10 and 20 dp as shared instances, plus two factories that build
 * a new arrangement on each call.
 */
package app.consent;

/** Spaced arrangements under the names that the composables use. */
public abstract class SpacingFactory {
    /**
     * TOP is the one field typed HorizontalArrangement; it reuses Arrangement.Top rather than
     * building a SpacedArrangement.
     */
    public static final HorizontalArrangement TOP = Arrangement.Top;
    public static final SpacedArrangement small = new SpacedArrangement(5.0f);
    public static final SpacedArrangement medium = new SpacedArrangement(10.0f);
    public static final SpacedArrangement large = new SpacedArrangement(20.0f);
    public static final SpacedArrangement defaultSpacing = new SpacedArrangement(8.0f);

    public static SpacedArrangement of(float space) {
        return new SpacedArrangement(space);
    }

    public static SpacedArrangement dp(float space) {
        return new SpacedArrangement(space);
    }
}

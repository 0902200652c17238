package app.consent;

/** Children space dp apart, from the start. */
public final class SpacedArrangement extends OffsetBlock {
    public SpacedArrangement(float space) {
        super(null, space, true);
    }
}

package app.consent;

/** Changed-word helpers. */
public abstract class IntHelpers {

    /** The slot-0 bits (1-3) of a changed word. */
    public static int encodeFlags(int changed) {
        return changed & 14;
    }
}

package app.consent;

/** Changed-word helpers. */
public abstract class MaskUtil {

    /** Slots 0 and 1 (bits 1-6) of a changed word. */
    public static int lowFlags(int changed) {
        return changed & 14 | changed & 112;
    }
}

package app.consent;

/** Arithmetic on dp values. */
public final class DpMath {
    private DpMath() {}

    /** Compares two dp values as Float.compare does: negative, zero or positive. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}

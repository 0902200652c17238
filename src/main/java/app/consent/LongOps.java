package app.consent;

/** Long arithmetic. */
public abstract class LongOps {

    /** The high 64 bits of the unsigned 128-bit product of a and b. */
    public static long compute(long a, long b) {
        return Math.unsignedMultiplyHigh(a, b);
    }
}

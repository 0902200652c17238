package app.consent;

public abstract class ComposeSupport {
    /** Whether target changed as an instance, or either flag says a change. */
    public static boolean anyChangedWith(Composer composer, Object target, boolean changed, boolean otherChanged) {
        return composer.changedInstance(target) | changed | otherChanged;
    }

    /**
     * The mantissa of a float that becomes a subnormal half (half exponent -10..0): the implicit
     * bit restored, shifted into place and rounded; the caller shifts it right by 13.
     */
    public static int subnormalMantissa(int mantissa, int halfExponent) {
        int shifted = (mantissa | 0x800000) >> (1 - halfExponent);
        if ((shifted & 0x1000) != 0) {
            shifted += 0x2000;
        }
        return shifted;
    }
}

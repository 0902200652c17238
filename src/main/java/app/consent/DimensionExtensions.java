package app.consent;

/** Text-unit helpers: a value with its unit as a packed text unit (see TextUnitValues). */
public final class DimensionExtensions {
    private DimensionExtensions() {
    }

    /** value in the given unit (TextUnitValues.SP, EM: the unit in the high word), packed. */
    public static long getSp(float value, long unit) {
        return unit | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

package app.consent;

/** Conversions through a ColorStateMap converter. */
public final class VectorConverters {
    private VectorConverters() {}

    /** The vector of value under the converter. */
    public static Object toVector(ColorStateMap map, Object value) {
        return map.toVector.invoke(value);
    }
}

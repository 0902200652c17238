/*
 * Holds the Float converter, which passes the number through by unboxing and boxing.
 */
package app.consent;

/** The stock value converters. */
public final class ValueConverters {
    private ValueConverters() {
    }

    public static final ValueConverter<Float> FLOAT_CONVERTER = new ValueConverter<Float>() {
        @Override
        public float toFloat(Float value) {
            // A null Float fails to unbox here.
            return value;
        }

        @Override
        public Float fromFloat(float value) {
            return value;
        }
    };
}

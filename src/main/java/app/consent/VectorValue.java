package app.consent;

import java.util.Arrays;

/** The vector an animated value is converted to: its components as floats. */
public final class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorValue && Arrays.equals(((VectorValue) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "VectorValue" + Arrays.toString(values);
    }
}

/*
 * Boxes a primitive float into a Float through Float.valueOf.
 */
package app.consent;

/** Boxing of float values. */
public final class FloatCompanionObject {
    private FloatCompanionObject() {
    }

    public static Float of(float value) {
        return Float.valueOf(value);
    }
}

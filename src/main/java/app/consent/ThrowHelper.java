package app.consent;

import kotlin.KotlinNothingValueException;

/** The error after a call that never returns. */
public abstract class ThrowHelper {

    public static KotlinNothingValueException createAndThrow() {
        return new KotlinNothingValueException();
    }
}

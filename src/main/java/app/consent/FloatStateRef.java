package app.consent;

/**
 * A state that holds a float.
 */
public interface FloatStateRef {
    float getFloatValue();
}

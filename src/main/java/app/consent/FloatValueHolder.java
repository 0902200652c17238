package app.consent;

/** A float that a transition seeks to. */
public interface FloatValueHolder {
    float floatValue();
}

package app.consent;

/**
 * A span style whose brush may carry a float value (such as its alpha): hasValue tells whether it
 * does, currentValue gives it.
 */
public interface ShaderBrushSpanStyle {
    boolean hasValue();

    float currentValue();
}

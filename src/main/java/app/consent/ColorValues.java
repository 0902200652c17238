package app.consent;

/** The colour constants and helpers of ComposeColor under the name the chain label uses. */
public final class ColorValues extends ComposeColor {
    private ColorValues(long value) {
        super(value);
    }
}

package app.consent;

/** The colour constants and helpers of ComposeColor under the name that some composables use. */
public final class Colors extends ComposeColor {
    private Colors(long value) {
        super(value);
    }
}

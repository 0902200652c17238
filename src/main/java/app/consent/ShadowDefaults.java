package app.consent;

/** Default shadow values. */
public final class ShadowDefaults {
    private ShadowDefaults() {}

    /** The default ambient (and spot) colour of a shadow: black. */
    public static final long AMBIENT_COLOR = ComposeColor.Black;
}

package app.consent;

/**
 * A surface spec taken from a theme dimension: the corner radius of the surface in dp. The panel
 * colour comes from the theme, which the panel background drawable applies, so the spec itself
 * adds no colour.
 */
public final class ThemeSpec extends OcuiSurfaceSpec {
    public final float cornerRadius;

    public ThemeSpec(float cornerRadius) {
        super(new PanelTheme(ComposeColor.Transparent));
        this.cornerRadius = cornerRadius;
    }
}

package app.consent;

/** Provides themes to surfaces. */
public class ThemeProvider {
    /** The surface spec of a theme dimension resolved from a resource: the corner radius in dp. */
    public static ThemeSpec fromResource(float cornerRadius) {
        return new ThemeSpec(cornerRadius);
    }
}

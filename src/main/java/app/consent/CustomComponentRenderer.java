package app.consent;

/** What the custom component screens need to know of the theme. */
public abstract class CustomComponentRenderer {
    /**
     * Whether the screen must use the light theme: the selected theme is the light one, or the
     * system is not in night mode (see ColorResourceLookup.isDarkTheme).
     */
    public static boolean useThemeOverride(Composer composer) {
        return ColorResourceLookup.isDarkTheme(composer);
    }
}

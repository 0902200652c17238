package app.consent;

/** Whether the system is in night mode (see DarkThemeDetector). */
public final class DarkThemeCheck {
    private DarkThemeCheck() {}

    public static boolean isSystemInDarkTheme(Composer composer) {
        return DarkThemeDetector.isDarkTheme(composer);
    }
}

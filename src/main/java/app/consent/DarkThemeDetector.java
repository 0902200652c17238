package app.consent;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Whether the system is in night mode, read from the composition's current configuration. */
public abstract class DarkThemeDetector {
    public static boolean isDarkTheme(Composer composer) {
        Configuration configuration = CompositionLocalReader.read(composer, AndroidCompositionLocals_androidKt.A02);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

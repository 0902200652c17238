/*
 * Default text layout settings: normal alignment, with direction taken from the first strong
 * character and falling back to left-to-right.
 */
package app.consent;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
    public static final TextDirectionHeuristic defaultDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
}

package app.consent;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionConverter {
    /** A complex dimension value (TypedValue.data) in whole pixels for the display. */
    public static int toPixels(int complexData, DisplayMetrics metrics) {
        return TypedValue.complexToDimensionPixelSize(complexData, metrics);
    }
}

/*
 * Each Composer method fetches the Context through context() and hands it to one of three readers:
 * dimensionDp, integer or colorFrom. So the six dimension names give the same results, and so do
 * the three integer names. The readers share value(), which chooses between a theme attribute and
 * a plain resource and turns a missing id into null, which each reader maps to zero.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Reads resources for composables, from the composition's Context: dimensions in dp, integers
 * and colors. An id may name the resource itself or a theme attribute that points to it; a value
 * that the theme doesn't define reads as 0.
 */
public final class ResourceIdProvider {
    private ResourceIdProvider() {
    }

    /**
     * Reads the composition local A01 from the composer and casts it to Context.
     */
    static Context context(Composer composer) {
        return (Context) CompositionLocalReader.current(AndroidCompositionLocals_androidKt.A01, (Object) composer);
    }

    /** The typed value of a resource or theme attribute, or null when undefined. */
    static TypedValue value(Context context, int id) {
        TypedValue value = new TypedValue();
        try {
            Resources resources = context.getResources();
            // getResourceTypeName throws NotFoundException for an unknown id, so an id such as 0
            // ends in the catch and returns null.
            if ("attr".equals(resources.getResourceTypeName(id))) {
                // With resolveRefs set to true, both this call and getValue below follow reference
                // chains to the final value.
                return context.getTheme().resolveAttribute(id, value, true) ? value : null;
            }
            resources.getValue(id, value, true);
            return value;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A dimension in dp. */
    public static float dimensionDp(Context context, int id) {
        TypedValue value = value(context, id);
        if (value == null) {
            return 0f;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // getDimension converts to pixels by the value's own unit, and dividing by density
            // gives dp: 16dp at density 2 is 32px, which comes back as 16. A value in sp also
            // picks up font scaling along the way.
            float px = value.getDimension(context.getResources().getDisplayMetrics());
            return px / context.getResources().getDisplayMetrics().density;
        }
        if (value.type == TypedValue.TYPE_FLOAT) {
            return value.getFloat();
        }
        // The integer type range includes booleans and color ints, whose raw data is returned as
        // the number.
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return 0f;
    }

    public static int integer(Context context, int id) {
        TypedValue value = value(context, id);
        if (value == null) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        if (value.type == TypedValue.TYPE_FLOAT) {
            // The cast truncates toward zero, so 2.9 reads as 2 and -2.9 reads as -2.
            return (int) value.getFloat();
        }
        return 0;
    }

    /** A color as the composables carry it (the ARGB in the high 32 bits). */
    public static long colorFrom(Context context, int id) {
        TypedValue value = value(context, id);
        if (value == null) {
            return 0L;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return CommonUtils.colorLong(value.data);
        }
        // This handles a reference rather than a color literal, such as a color state list file:
        // getColor resolves it under the theme and gives a state list's default color.
        if (value.resourceId != 0) {
            return CommonUtils.colorLong(context.getResources().getColor(value.resourceId, context.getTheme()));
        }
        return 0L;
    }

    public static long resolveColor(Composer composer, int id) {
        return colorFrom(context(composer), id);
    }

    // Dimensions in dp.

    public static float resolve(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    public static float resolveFloat(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    public static float dimension(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    public static float getDimension(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    public static float dimensionResource(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    public static float dimenResource(Composer composer, int id) {
        return dimensionDp(context(composer), id);
    }

    // Integers.

    public static int resolveInt(Composer composer, int id) {
        return integer(context(composer), id);
    }

    public static int intResource(Composer composer, int id) {
        return integer(context(composer), id);
    }

    public static int integerResource(Composer composer, int id) {
        return integer(context(composer), id);
    }
}

package app.consent;

import com.facebook.graphql.enums.EnumHelper;
import org.json.JSONObject;

/** Value conversions. */
public abstract class ValueConversions {

    // The same helpers as AnyUtils's, kept here so that this class builds on its own.

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static Enum optEnum(Enum defaultValue, String key, JSONObject json) {
        // A missing key or a JSON null yields null, not defaultValue.
        return json.isNull(key) ? null : EnumHelper.fromString(defaultValue, json.optString(key));
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }
}

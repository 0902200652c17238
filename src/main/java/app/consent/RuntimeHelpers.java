package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.json.JSONObject;

/** Runtime checks and unboxing of the composable and coroutine code. */
public abstract class RuntimeHelpers {

    /** A non-null parameter check: index names the parameter. */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: argument " + index);
        }
    }

    public static void checkNotNullPair(Object a, Object b) {
        checkNotNull(a, 0);
        checkNotNull(b, 1);
    }

    /** Checks four parameters, numbered from firstIndex. */
    public static void checkNotNullRange(Object a, Object b, Object c, Object d, int firstIndex) {
        checkNotNull(a, firstIndex);
        checkNotNull(b, firstIndex + 1);
        checkNotNull(c, firstIndex + 2);
        checkNotNull(d, firstIndex + 3);
    }

    public static boolean bothNonNull(Object a, Object b) {
        return a != null && b != null;
    }

    /** The value, which must not be null. */
    public static <T> T nonNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
        return (T) value;
    }

    public static boolean unboxBoolean(Object value) {
        return (Boolean) value;
    }

    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    /** A new observable state holding value. */
    public static MutableState newState(Object value) {
        return new ParcelableSnapshotMutableState(value);
    }

    /** The hash of a GraphQL object's __typename, for switching on the type. */
    public static int typeNameHash(JSONObject json) {
        return Checks.typeHash(json);
    }

    /** Whether a composable body must run (see CommonUtils.isSkippable). */
    public static boolean shouldExecute(Composer composer, int changed, boolean force) {
        return CommonUtils.isSkippable(composer, changed, force);
    }
}

/*
 * Thin static wrappers over Objects, Compose state and Checks, each passing on a single call.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Objects;

import org.json.JSONObject;

/** Small helpers of the Kotlin-compiled code. */
public abstract class KotlinHelpers {

    public static MutableState booleanStateOf(boolean value) {
        // The state is parcelable, so it can be saved in a Bundle.
        return new ParcelableSnapshotMutableState(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean booleanEquals(Boolean value, boolean expected) {
        // A null Boolean never matches, so booleanEquals(null, false) is false; otherwise the
        // value is unboxed and compared.
        return value != null && value == expected;
    }

    /** The hash of a GraphQL object's __typename. */
    public static int typeHash(JSONObject json) {
        return Checks.typeHash(json);
    }

    public static String enumToString(Enum value) {
        return value.toString();
    }
}

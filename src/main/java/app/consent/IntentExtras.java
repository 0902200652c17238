package app.consent;

import android.content.Intent;
import android.os.Parcelable;

/** Typed reads of intent extras. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The Parcelable extra under key if it is of type, otherwise null. */
    public static <T extends Parcelable> T getExtra(Intent intent, Class<T> type, String key) {
        try {
            return intent.getParcelableExtra(key, type);
        } catch (RuntimeException e) {
            // A payload that fails to unparcel counts as missing.
            return null;
        }
    }
}

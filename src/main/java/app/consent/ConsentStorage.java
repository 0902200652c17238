/*
 * A lazily built singleton that uses double-checked locking. Only the first call's context is
 * kept, as its application context when there is one, and later calls ignore their context.
 */
package app.consent;

import android.content.Context;

/** The process's one ConsentLocalPrefStore (registry binding 37, NotificationStorage.storageLazy). */
public final class ConsentStorage extends ConsentLocalPrefStore {
    /**
     * volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile ConsentStorage instance;

    private ConsentStorage(Context context) {
        super(context);
    }

    public static ConsentStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (ConsentStorage.class) {
                if (instance == null) {
                    // Falls back to the given context only when no application context is
                    // returned.
                    Context app = context.getApplicationContext();
                    instance = new ConsentStorage(app != null ? app : context);
                }
            }
        }
        return instance;
    }
}

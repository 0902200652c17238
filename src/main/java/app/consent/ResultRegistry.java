package app.consent;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity's registry of result callbacks: each registered key has a request code; a result
 * coming back for a code goes to the callback registered under its key, or waits until one is.
 */
public final class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final Map<String, LifecycleObserverEntry> keyToObserverEntry = new LinkedHashMap<>();
    /** Callbacks of the started owners, by key. */
    public final Map<String, Function1> keyToCallback = new LinkedHashMap<>();
    /** Results that arrived while no callback was registered, by key. */
    public final Map<String, Object[]> pendingResults = new LinkedHashMap<>();

    /**
     * Delivers a result to the callback registered for the request code. Returns false when the
     * code is not one of this registry's.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Function1 callback = keyToCallback.get(key);
        Object[] result = new Object[]{resultCode, data};
        if (callback != null) {
            callback.invoke(result);
        } else {
            pendingResults.put(key, result);
        }
        return true;
    }

    /** Forgets a key: its request code, callback, pending result and lifecycle observers. */
    public final void unregister(String key) {
        Integer code = keyToRequestCode.remove(key);
        if (code != null) {
            requestCodeToKey.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleObserverEntry entry = keyToObserverEntry.remove(key);
        if (entry != null) {
            entry.clearObservers();
        }
    }
}

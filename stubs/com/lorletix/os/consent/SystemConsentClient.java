// Host stand-in: the headset OS's system consent store client (device consents such as hand tracking, keyed by their setting name).
package com.lorletix.os.consent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The OS keeps one value per consent key, shared by every client in the process. Reading a key
 * the OS doesn't know throws IllegalArgumentException, as the real store does.
 */
public final class SystemConsentClient {
    private static final Map<String, Boolean> CONSENTS = new ConcurrentHashMap<>();

    static {
        CONSENTS.put("hand_tracking_enabled", false);
    }

    public boolean getConsent(String key) {
        Boolean value = CONSENTS.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Unknown consent key: " + key);
        }
        return value;
    }

    /** What the OS settings do when the user changes a consent. */
    public void setConsent(String key, boolean value) {
        CONSENTS.put(key, value);
    }
}

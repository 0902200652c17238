// Host stand-in: the headset OS's device-level preferences service (system settings such as the managed-device level), reached through Context.getSystemService(PreferencesManager.class).
package horizonos.os.preferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One store for the process, as the OS service has one for the device. A key never written reads
 * as 0.
 */
public final class PreferencesManager {
    private static final Map<String, Integer> INTS = new ConcurrentHashMap<>();

    public PreferencesManager() {
    }

    public int getInt(String key) {
        Integer value = INTS.get(key);
        return value != null ? value : 0;
    }

    /** What the OS does when the device's setting changes (for example MDM enrolment). */
    public void setInt(String key, int value) {
        INTS.put(key, value);
    }
}

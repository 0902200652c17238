package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Config values that do not depend on a signed-in user ("sessionless"), by their full key
 * ("namespace:name"). A value set on the device (the shared preferences file of this name) wins;
 * otherwise the built-in default applies.
 */
public final class SessionlessConfig {
    public static final String PREFS_NAME = "rl_consent_platform_sessionless";
    static final Map<String, Long> DEFAULTS = new HashMap<>();

    static {
        // How long the on-boot screen waits for the network before it exits blocking mode: at
        // start, and after the connection was lost.
        DEFAULTS.put("rl_consent_platform_sessionless:on_boot_connectivity_restore_wait_interval_at_init_ms", 60_000L);
        DEFAULTS.put("rl_consent_platform_sessionless:on_boot_connectivity_restore_wait_interval_at_lost_ms", 30_000L);
        // How many relaunches (onNewIntent) the on-boot screen retries before it gives up.
        DEFAULTS.put("rl_consent_platform_sessionless:on_boot_max_new_intent_retry_count", 3L);
    }

    public final SharedPreferences values;

    private SessionlessConfig(SharedPreferences values) {
        this.values = values;
    }

    public static SessionlessConfig get(Context context) {
        return new SessionlessConfig(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public final Long readLong(String key) {
        Long fallback = DEFAULTS.get(key);
        return values.getLong(key, fallback == null ? 0L : fallback);
    }

    public final Integer readInt(String key) {
        return readLong(key).intValue();
    }
}

/*
 * Holds one shared instance carrying the kiosk session intent actions, end-source labels,
 * preference and extra keys, and mini NUX endpoint paths, with the same string values as the
 * KioskConstants interface. Beyond those strings, it owns the two key arrays and the
 * version-to-endpoint map, which are exposed both as public fields and through getters. Both
 * constructors are empty, and $$INSTANCE is built once, with the int constructor, when the class
 * initialises.
 */
package com.lorletix.os.q4b.constants;

import app.consent.MapUtils;
import app.consent.Pair3;

import java.util.Map;

public final class KioskConstants$Companion {
    public static final KioskConstants$Companion $$INSTANCE = new KioskConstants$Companion(0);
    public static final String CLEANUP_SESSION_ACTION = "oculus.intent.action.KIOSK_SESSION_CLEANUP";
    public static final String SESSION_START_ACTION = "oculus.intent.action.KIOSK_SESSION_START";
    public static final String USER_LOGGED_IN_ACTION = "oculus.intent.action.KIOSK_USER_LOGGED_IN";
    public static final String SHARED_MODE_END_SESSION_ACTIVITY_CATEGORY = "horizonos.intent.category.SHARED_MODE_END_SESSION";
    public static final String KIOSK_SESSION_ID_PREF_KEY = "kiosk_session_id";
    public static final String KIOSK_END_SOURCE_EXTRA_KEY = "kiosk_end_source";
    public static final String KIOSK_END_SOURCE_INACTIVITY = "INACTIVITY";
    public static final String KIOSK_END_SOURCE_BATTERY = "BATTERY";
    public static final String KIOSK_END_SOURCE_KEYGUARD = "KEYGUARD";
    public static final String KIOSK_END_SOURCE_HORIZON_APK = "HORIZON_APK";
    /**
     * The stored value drops the KIOSK_ prefix, so compare against this constant rather than
     * against text built from the field name.
     */
    public static final String KIOSK_END_SOURCE_KIOSK_INACTIVITY_DIALOG = "INACTIVITY_DIALOG";
    public static final String KIOSK_END_SOURCE_KIOSK_HOME = "KIOSK_HOME";
    public static final String KIOSK_CONTINUE_INACTIVE_SESSION_ACTIVITY_CLS = ".KioskContinueInactiveSessionActivity";
    public static final String V2_MINI_NUX_ENDPOINT = "/first_time_nux/V2_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V3_MINI_NUX_ENDPOINT = "/first_time_nux/V3_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V4_MINI_NUX_ENDPOINT = "/first_time_nux/V4_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V5_MINI_NUX_ENDPOINT = "/first_time_nux/V5_KIOSK_MINI_NUX/INITIALIZER";
    public static final String[] CONSENT_KEYS = {"non_essential_data_opted_in_value", "hand_tracking_opt_in", "hand_tracking_enabled", "calibration_nux_fit_adjustment_consented", "calibration_nux_has_seen_fit_adjustment", "calibration_nux_has_seen_orthofit_consent", "calibration_nux_has_seen_face_consent", "calibration_nux_has_seen_eye_consent", "first_time_nux_health_safety_complete", "et_consented", "et_enabled", "ft_consented", "ft_enabled", "data_use_for_personalization_opted_in_value"};
    public static final String[] SETTING_KEYS = {"swap_system_btn_handedness", "swap_controller_thumbsticks_enabled", "haptics_amplitude", "world_from_imu_y_offset", "system_color_filter_opt_in", "system_color_filter", "display_contrast"};
    /**
     * Maps versions 2 to 5 to the same paths as the V2 to V5 constants; a lookup with 3 gives the
     * V3 path, while 1 or 6 has no entry, so get yields null.
     */
    public static final Map<Integer, String> MINI_NUX_ENDPOINTS = MapUtils.of(Pair3.of(2, "/first_time_nux/V2_KIOSK_MINI_NUX/INITIALIZER"), Pair3.of(3, "/first_time_nux/V3_KIOSK_MINI_NUX/INITIALIZER"), Pair3.of(4, "/first_time_nux/V4_KIOSK_MINI_NUX/INITIALIZER"), Pair3.of(5, "/first_time_nux/V5_KIOSK_MINI_NUX/INITIALIZER"));

    public KioskConstants$Companion() {
    }

    /**
     * Returns the shared fourteen-entry array itself rather than a copy, so a write by any caller
     * is seen by every other reader; the seven-entry setting array below behaves the same way.
     */
    public final String[] getCONSENT_KEYS() {
        return CONSENT_KEYS;
    }

    public final String[] getSETTING_KEYS() {
        return SETTING_KEYS;
    }

    public final Map<Integer, String> getMINI_NUX_ENDPOINTS() {
        return MINI_NUX_ENDPOINTS;
    }

    public KioskConstants$Companion(int i) {
    }
}

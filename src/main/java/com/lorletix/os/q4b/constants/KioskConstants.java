/*
 * Exposes the kiosk session strings as interface constants, so code can refer to them directly,
 * with the same literal values as the companion class. The arrays and the endpoint map exist only
 * on the companion, so code that needs them goes through the Companion field.
 */
package com.lorletix.os.q4b.constants;

public interface KioskConstants {
    public static final String CLEANUP_SESSION_ACTION = "oculus.intent.action.KIOSK_SESSION_CLEANUP";
    public static final String KIOSK_CONTINUE_INACTIVE_SESSION_ACTIVITY_CLS = ".KioskContinueInactiveSessionActivity";
    public static final String KIOSK_END_SOURCE_BATTERY = "BATTERY";
    public static final String KIOSK_END_SOURCE_EXTRA_KEY = "kiosk_end_source";
    public static final String KIOSK_END_SOURCE_HORIZON_APK = "HORIZON_APK";
    /**
     * INACTIVITY here and INACTIVITY_DIALOG below are separate end sources; an exact match on one
     * never accepts the other.
     */
    public static final String KIOSK_END_SOURCE_INACTIVITY = "INACTIVITY";
    public static final String KIOSK_END_SOURCE_KEYGUARD = "KEYGUARD";
    public static final String KIOSK_END_SOURCE_KIOSK_HOME = "KIOSK_HOME";
    public static final String KIOSK_END_SOURCE_KIOSK_INACTIVITY_DIALOG = "INACTIVITY_DIALOG";
    public static final String KIOSK_SESSION_ID_PREF_KEY = "kiosk_session_id";
    public static final String SESSION_START_ACTION = "oculus.intent.action.KIOSK_SESSION_START";
    public static final String SHARED_MODE_END_SESSION_ACTIVITY_CATEGORY = "horizonos.intent.category.SHARED_MODE_END_SESSION";
    public static final String USER_LOGGED_IN_ACTION = "oculus.intent.action.KIOSK_USER_LOGGED_IN";
    public static final String V2_MINI_NUX_ENDPOINT = "/first_time_nux/V2_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V3_MINI_NUX_ENDPOINT = "/first_time_nux/V3_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V4_MINI_NUX_ENDPOINT = "/first_time_nux/V4_KIOSK_MINI_NUX/INITIALIZER";
    public static final String V5_MINI_NUX_ENDPOINT = "/first_time_nux/V5_KIOSK_MINI_NUX/INITIALIZER";

    /**
     * Points at the single companion instance; changing a literal in either type without the other
     * lets the two sets of values drift apart.
     */
    public static final KioskConstants$Companion Companion = KioskConstants$Companion.$$INSTANCE;
}

/*
 * Gathers the string keys for OEM-level feature controls in one place, with no methods, state or
 * instances of its own. Each value repeats its field name exactly, so a key seen in stored data
 * maps straight back to the constant that names it.
 */
package com.lorletix.os.q4b;

/**
 * Fields are kept in alphabetical order, which makes a duplicate or missing key easy to spot when
 * one is added.
 */
public class OemControl {
    public static final String APP_STORE_ENABLED = "APP_STORE_ENABLED";
    public static final String BROWSER_HIDDEN = "BROWSER_HIDDEN";
    public static final String CONSUMER_SETTINGS_ENABLED = "CONSUMER_SETTINGS_ENABLED";
    public static final String CONTROLLER_FREE = "CONTROLLER_FREE";
    public static final String ENABLE_APP_SHARING_EDITABILITY = "ENABLE_APP_SHARING_EDITABILITY";
    public static final String FOA_FEATURES_ENABLED = "FOA_FEATURES_ENABLED";
    public static final String HORIZON_WORLDS_ENABLED = "HORIZON_WORLDS_ENABLED";
    public static final String KIOSK_ENABLED = "KIOSK_ENABLED";
    public static final String KIOSK_NUX_ENABLED_SCREENS = "KIOSK_NUX_ENABLED_SCREENS";
    public static final String MALWARE_DETECTION_ENABLED = "MALWARE_DETECTION_ENABLED";
    public static final String META_AI_ASSISTANT_ENABLED = "META_AI_ASSISTANT_ENABLED";
    public static final String MULTI_USER_ENABLED = "MULTI_USER_ENABLED";
    /**
     * This key, SHARED_MODE_ENABLED and SHARED_MODE_IDENTITY_ENABLED are three separate strings,
     * so an exact comparison against one never matches the others.
     */
    public static final String NO_INTERNET_SHARED_MODE_ENABLED = "NO_INTERNET_SHARED_MODE_ENABLED";
    public static final String PASSTHROUGH_BY_DEFAULT = "PASSTHROUGH_BY_DEFAULT";
    public static final String PREINSTALLATION_APPS_BLOCKLIST = "PREINSTALLATION_APPS_BLOCKLIST";
    public static final String REPORT_ABUSE_ENABLED = "REPORT_ABUSE_ENABLED";
    public static final String SCREEN_CAPTURE_ENABLED = "SCREEN_CAPTURE_ENABLED";
    public static final String SET_MAC_RANDOMIZATION_SETTING = "SET_MAC_RANDOMIZATION_SETTING";
    public static final String SHARED_MODE_ENABLED = "SHARED_MODE_ENABLED";
    public static final String SHARED_MODE_IDENTITY_ENABLED = "SHARED_MODE_IDENTITY_ENABLED";
    public static final String SOCIAL_ENABLED = "SOCIAL_ENABLED";
    public static final String STATIONARY_BOUNDARY_BY_DEFAULT = "STATIONARY_BOUNDARY_BY_DEFAULT";
    public static final String TRAVEL_MODE_ENABLED = "TRAVEL_MODE_ENABLED";
    public static final String VOICE_ASSISTANT_ENABLED = "VOICE_ASSISTANT_ENABLED";
}

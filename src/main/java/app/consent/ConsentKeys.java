/*
 * Maps each consent synced with the server to its keys in the OS preference store and to the name
 * of its ConsentType. The constructor derives three keys by adding suffixes to the consented key.
 * Lookups run by consented key (forKey) or by ConsentType (forType). The finders and
 * getConsentType return null for anything unsupported, while the three key getters throw through
 * require.
 */
package app.consent;

/**
 * The device consents that are synced with the server, each with its keys in the OS preference
 * store: whether consented, the decision time (seconds, as a string), a decision time received
 * from the server, and whether the server acknowledged the last upload.
 */
public enum ConsentKeys {
    HAND_TRACKING("hand_tracking_enabled", "OCULUS_HANDS_TRACKING");

    public final String consentedPrefStoreKey;
    public final String consentTypeName;
    public final String decisionTimePrefStoreKey;
    public final String serverDecisionTimePrefStoreKey;
    public final String uploadAcknowledgedPrefStoreKey;

    ConsentKeys(String consentedPrefStoreKey, String consentTypeName) {
        this.consentedPrefStoreKey = consentedPrefStoreKey;
        this.consentTypeName = consentTypeName;
        // With "hand_tracking_enabled" as the consented key, this gives
        // "hand_tracking_enabled_decision_time", and the next two lines give
        // "..._server_decision_time" and "..._upload_acknowledged".
        this.decisionTimePrefStoreKey = consentedPrefStoreKey + "_decision_time";
        this.serverDecisionTimePrefStoreKey = consentedPrefStoreKey + "_server_decision_time";
        this.uploadAcknowledgedPrefStoreKey = consentedPrefStoreKey + "_upload_acknowledged";
    }

    /**
     * Scans every constant for a case-sensitive exact match. An unknown or null key falls through
     * to null, because equals(null) is false.
     */
    public static ConsentKeys forKey(String consentKey) {
        for (ConsentKeys keys : values()) {
            if (keys.consentedPrefStoreKey.equals(consentKey)) {
                return keys;
            }
        }
        return null;
    }

    public static ConsentKeys forType(ConsentType type) {
        if (type == null) {
            return null;
        }
        for (ConsentKeys keys : values()) {
            // Matches on the enum constant's name(), so consentTypeName must spell a ConsentType
            // constant exactly.
            if (keys.consentTypeName.equals(type.name())) {
                return keys;
            }
        }
        return null;
    }

    public static boolean isSupportedKey(String consentKey) {
        return forKey(consentKey) != null;
    }

    /** The consent type of a supported key, or null. */
    public static ConsentType getConsentType(String consentKey) {
        ConsentKeys keys = forKey(consentKey);
        if (keys == null) {
            return null;
        }
        ConsentType type = ConsentType.fromString(keys.consentTypeName);
        // An unsupported key and a type name that fromString does not recognise both come back as
        // null, so callers cannot tell the two apart.
        return type == ConsentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ? null : type;
    }

    public static String getConsentedPrefStoreKey(ConsentType type) {
        ConsentKeys keys = forType(type);
        return keys == null ? null : keys.consentedPrefStoreKey;
    }

    /**
     * Unlike forKey, this turns an unsupported key into an IllegalArgumentException, so the three
     * getters below never return null.
     */
    private static ConsentKeys require(String consentKey) {
        ConsentKeys keys = forKey(consentKey);
        if (keys == null) {
            throw new IllegalArgumentException("Unsupported consent key " + consentKey);
        }
        return keys;
    }

    public static String getDecisionTimePrefStoreKey(String consentKey) {
        return require(consentKey).decisionTimePrefStoreKey;
    }

    public static String getServerDecisionTimePrefStoreKey(String consentKey) {
        return require(consentKey).serverDecisionTimePrefStoreKey;
    }

    public static String getUploadConsentAcknowledgedPrefStoreKey(String consentKey) {
        return require(consentKey).uploadAcknowledgedPrefStoreKey;
    }
}

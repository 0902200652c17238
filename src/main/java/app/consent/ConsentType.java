package app.consent;

/**
 * The consent types the device records; a name the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ConsentType {
    OCULUS_HANDS_TRACKING,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public static ConsentType fromString(String name) {
        for (ConsentType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}

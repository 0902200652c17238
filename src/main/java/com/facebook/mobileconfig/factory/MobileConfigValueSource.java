package com.facebook.mobileconfig.factory;

/**
 * Where a config value came from. The device-config receiver decides by ordinal: 3 and 13 keep
 * the param with the schema-default marker, 4 to 9, 11, 12, 14 and 15 are not stored, the rest
 * are stored as pushed. Keep the order.
 */
public enum MobileConfigValueSource {
    UNKNOWN(0),
    SERVER(1),
    CONTEXTUAL_SERVER(2),
    SCHEMA_DEFAULT(3),
    LOCAL_OVERRIDE(4),
    QE_OVERRIDE(5),
    NO_SERVER_DEFAULT(6),
    STATIC_DEFAULT(7),
    EMERGENCY_OVERRIDE(8),
    TEST_OVERRIDE(9),
    SESSIONLESS_SERVER(10),
    MISSING_PARAMS_MAP(11),
    MISSING_CONFIG(12),
    CONTEXTUAL_DEFAULT(13),
    UNSUPPORTED(14),
    INVALID_TYPE(15);

    private final int source;

    MobileConfigValueSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    /** The constant with that source code, UNKNOWN for any other. */
    public static MobileConfigValueSource fromInt(int source) {
        for (MobileConfigValueSource value : values()) {
            if (value.source == source) {
                return value;
            }
        }
        return UNKNOWN;
    }
}

package com.facebook.graphql.enums;

/**
 * GraphQL enum values from their wire names: the constant of the fallback's enum whose name
 * matches, else the fallback (UNSET_OR_UNRECOGNIZED_ENUM_VALUE).
 */
public abstract class EnumHelper {

    public static Enum A00(Enum fallback, String name) {
        if (name == null) {
            return fallback;
        }
        for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
            if (((Enum) constant).name().equalsIgnoreCase(name)) {
                return (Enum) constant;
            }
        }
        return fallback;
    }

    public static Enum fromString(Enum fallback, String name) {
        return A00(fallback, name);
    }
}

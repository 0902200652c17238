package app.consent;

/**
 * The kind of additional content a rich-text range opens ("AC" annotation). Server names that are
 * not listed map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE (the server names are not known here).
 */
public enum AdditionalContentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}

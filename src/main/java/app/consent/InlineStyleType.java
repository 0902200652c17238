package app.consent;

/** The inline styles a rich-text range can carry (server wire names). */
public enum InlineStyleType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BOLD,
    ITALIC
}

package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The kind of a text input, which picks its keyboard (TextInputFields maps by ordinal: EMAIL to
 * the email keyboard, NUMBER to the number keyboard, PASSWORD to the password keyboard with its
 * characters hidden, any other to the text keyboard).
 */
public enum TextInputType {
    EMAIL,
    NUMBER,
    PASSWORD,
    /** Plain text; also what an unknown value reads as. */
    @JsonEnumDefaultValue
    TEXT
}

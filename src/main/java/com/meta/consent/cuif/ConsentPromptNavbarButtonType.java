package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** What a prompt's navbar button does. */
public enum ConsentPromptNavbarButtonType {
    BACK,
    CLOSE,
    /** Opens the layout's menu. */
    MENU,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

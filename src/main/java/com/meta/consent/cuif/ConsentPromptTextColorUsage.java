package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** Which theme text color a navbar title uses. */
public enum ConsentPromptTextColorUsage {
    PRIMARY,
    SECONDARY,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

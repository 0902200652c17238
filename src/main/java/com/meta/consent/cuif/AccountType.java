package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** Which kind of account a current-user picture shows. */
public enum AccountType {
    META,
    FACEBOOK,
    INSTAGRAM,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

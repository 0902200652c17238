package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** The kind of a section control; only the first, the select-all toggle row, is drawn. */
public enum SectionControlType {
    SELECT_ALL,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

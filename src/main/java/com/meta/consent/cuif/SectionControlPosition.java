package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** Where a section control sits relative to the section's content. */
public enum SectionControlPosition {
    TOP,
    BOTTOM,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

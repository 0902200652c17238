package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The state a section's select-all control shows a layout for: SELECTED_NONE while an enabled
 * toggle of the section is off (a click turns them all on), SELECTED_ALL once all are on (a click
 * turns them all off).
 */
public enum SectionControlParamName {
    SELECTED_ALL,
    SELECTED_NONE,
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

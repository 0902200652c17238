package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The key of a context-menu item's param (each maps to one MenuItemParamLayout, a label and a
 * value). No caller reads a param by name yet, so every key reads as UNKNOWN; a name a caller
 * needs is added here as its own constant.
 */
public enum MenuItemParamName {
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

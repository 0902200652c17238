package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The kind of a context-menu item. The code of this app names no kind yet (no caller tells one
 * item kind from another), so every value reads as UNKNOWN; a kind that an action must tell
 * apart is added here as its own constant.
 */
public enum MenuItemType {
    /** What an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/** How a content list marks its items: with the item's icon, a number or a bullet. */
public enum ContentListType {
    ICON,
    NUMBERED,
    BULLETED,
    /** No marker; also what an unknown value reads as. */
    @JsonEnumDefaultValue
    UNKNOWN
}

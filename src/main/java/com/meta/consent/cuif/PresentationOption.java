package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Presentation switches of a layout ("options.presentations"). An unknown name reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum PresentationOption {
   /** Shows the primary button emphasized. */
   EMPHASIZE_PRIMARY_BUTTON,
   /** Draws the prompt in the light theme whatever the system setting. */
   FORCE_LIGHT_MODE,
   @JsonEnumDefaultValue
   UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}

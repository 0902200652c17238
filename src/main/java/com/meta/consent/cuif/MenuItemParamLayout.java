/*
 * Holds one menu item parameter: an integer label paired with a string value.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MenuItemParamLayout {
   public Integer label;
   public String value;

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   @JsonProperty("value")
   public final String getValue() {
      return this.value;
   }
}

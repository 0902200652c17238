/*
 * Holds one section control parameter: an icon and an integer label.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SectionControlParamLayout {
   public Icon icon;
   public Integer label;

   @JsonProperty("icon")
   public final Icon getIcon() {
      return this.icon;
   }

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }
}

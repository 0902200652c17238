/*
 * Describes a navigation bar button with an integer label, an icon and a button type.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LayoutNavbarButton {
   public Integer label;
   public Icon text;
   public ConsentPromptNavbarButtonType type;

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   /**
    * The Icon field is named text but is read and written under the JSON key "icon".
    */
   @JsonProperty("icon")
   public final Icon getText() {
      return this.text;
   }

   @JsonProperty("type")
   public final ConsentPromptNavbarButtonType getType() {
      return this.type;
   }
}

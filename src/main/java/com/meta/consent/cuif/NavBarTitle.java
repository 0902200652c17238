/*
 * Describes a navigation bar title, which can carry an Image, an integer text and a
 * text-color-usage setting.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NavBarTitle {
   /**
    * Reuses Image, so the title can carry separate light and dark assets.
    */
   public Image image;
   public Integer text;
   public ConsentPromptTextColorUsage textColorUsage;

   @JsonProperty("image")
   public final Image getImage() {
      return this.image;
   }

   @JsonProperty("text")
   public final Integer getText() {
      return this.text;
   }

   @JsonProperty("text-color-usage")
   public final ConsentPromptTextColorUsage getTextColorUsage() {
      return this.textColorUsage;
   }
}

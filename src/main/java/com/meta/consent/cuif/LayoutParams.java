/*
 * Holds styling and placement settings for a layout element. Colors, text alignment and positions
 * are strings; border width, corner radius and the four spacing values are integers. Each setting
 * sits under its hyphenated JSON key and stays null when unassigned, so a missing setting can be
 * told apart from zero.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LayoutParams {
   /**
    * Colors are kept as strings, and no format is checked here.
    */
   public String backgroundColor;
   public String borderColor;
   public Integer borderWidth;
   public Integer cornerRadius;
   /**
    * Positions are free strings rather than a fixed set of values, so unknown positions are not
    * rejected here.
    */
   public String positionHorizontal;
   public String positionVertical;
   /**
    * The spacing values are boxed Integers: null means unset, while 0 is an explicit zero spacing.
    */
   public Integer spacingAfter;
   public Integer spacingBefore;
   public Integer spacingBetween;
   public Integer spacingHorizontal;
   public String textAlign;
   public String textColor;

   @JsonProperty("background-color")
   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   @JsonProperty("border-color")
   public final String getBorderColor() {
      return this.borderColor;
   }

   @JsonProperty("border-width")
   public final Integer getBorderWidth() {
      return this.borderWidth;
   }

   @JsonProperty("corner-radius")
   public final Integer getCornerRadius() {
      return this.cornerRadius;
   }

   @JsonProperty("position-horizontal")
   public final String getPositionHorizontal() {
      return this.positionHorizontal;
   }

   @JsonProperty("position-vertical")
   public final String getPositionVertical() {
      return this.positionVertical;
   }

   @JsonProperty("spacing-after")
   public final Integer getSpacingAfter() {
      return this.spacingAfter;
   }

   @JsonProperty("spacing-before")
   public final Integer getSpacingBefore() {
      return this.spacingBefore;
   }

   @JsonProperty("spacing-between")
   public final Integer getSpacingBetween() {
      return this.spacingBetween;
   }

   @JsonProperty("spacing-horizontal")
   public final Integer getSpacingHorizontal() {
      return this.spacingHorizontal;
   }

   @JsonProperty("text-align")
   public final String getTextAlign() {
      return this.textAlign;
   }

   @JsonProperty("text-color")
   public final String getTextColor() {
      return this.textColor;
   }
}

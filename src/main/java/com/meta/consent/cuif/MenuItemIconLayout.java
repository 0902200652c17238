/*
 * Holds icon settings for a menu item as strings under hyphenated JSON keys: a name, size and
 * variant, a color with a separate dark color, and light and dark asset paths and backgrounds.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MenuItemIconLayout {
   public String color;
   /**
    * The light and dark asset and background fields follow the same key pattern as Image, so one
    * item carries both themes.
    */
   public String darkAssetPath;
   public String darkBackground;
   /**
    * Only the color has a dark counterpart; name, size and variant have a single value each.
    */
   public String darkColor;
   public String lightAssetPath;
   public String lightBackground;
   public String name;
   public String size;
   public String variant;

   @JsonProperty("color")
   public final String getColor() {
      return this.color;
   }

   @JsonProperty("dark-asset-path")
   public final String getDarkAssetPath() {
      return this.darkAssetPath;
   }

   @JsonProperty("dark-background")
   public final String getDarkBackground() {
      return this.darkBackground;
   }

   @JsonProperty("dark-color")
   public final String getDarkColor() {
      return this.darkColor;
   }

   @JsonProperty("light-asset-path")
   public final String getLightAssetPath() {
      return this.lightAssetPath;
   }

   @JsonProperty("light-background")
   public final String getLightBackground() {
      return this.lightBackground;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("size")
   public final String getSize() {
      return this.size;
   }

   @JsonProperty("variant")
   public final String getVariant() {
      return this.variant;
   }
}

/*
 * Holds an immutable image description: light and dark asset paths, light and dark backgrounds,
 * and width and height, all stored as strings, with each getter exposed under a hyphenated JSON
 * name. The no-argument constructor passes mask 63 to the masking constructor. That constructor
 * nulls each argument whose bit is set and then hands the rest to the six-argument constructor,
 * which assigns the fields.
 */
package com.meta.consent.cuif;

import app.consent.DefaultsMarker;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Image {
   public final String darkAssetPath;
   public final String darkBackground;
   /**
    * Width and height are held as strings, so no parsing or range check happens here.
    */
   public final String height;
   public final String lightAssetPath;
   public final String lightBackground;
   public final String width;

   public Image() {
      // 63 is 1+2+4+8+16+32, which sets all six low bits, so every field of a default Image ends
      // up null.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultsMarker)null);
   }

   // Each set bit in mask replaces the matching argument with null.
   public Image(String lightAssetPath, String darkAssetPath, String lightBackground, String darkBackground, String width, String height, int mask, DefaultsMarker marker) {
      // The bits follow the parameter order: 1 is the light asset path, 2 the dark asset path, 4
      // the light background, 8 the dark background, 16 the width and 32 the height. For example,
      // mask 5 (1+4) drops the light asset path and the light background and keeps the other four
      // arguments.
      this((mask & 1) != 0 ? null : lightAssetPath,
            (mask & 2) != 0 ? null : darkAssetPath,
            (mask & 4) != 0 ? null : lightBackground,
            (mask & 8) != 0 ? null : darkBackground,
            (mask & 16) != 0 ? null : width,
            (mask & 32) != 0 ? null : height);
   }

   public Image(String lightAssetPath, String darkAssetPath, String lightBackground, String darkBackground, String width, String height) {
      this.lightAssetPath = lightAssetPath;
      this.darkAssetPath = darkAssetPath;
      this.lightBackground = lightBackground;
      this.darkBackground = darkBackground;
      this.width = width;
      this.height = height;
   }

   @JsonProperty("dark-asset-path")
   public final String getDarkAssetPath() {
      return this.darkAssetPath;
   }

   @JsonProperty("dark-background")
   public final String getDarkBackground() {
      return this.darkBackground;
   }

   @JsonProperty("height")
   public final String getHeight() {
      return this.height;
   }

   @JsonProperty("light-asset-path")
   public final String getLightAssetPath() {
      return this.lightAssetPath;
   }

   @JsonProperty("light-background")
   public final String getLightBackground() {
      return this.lightBackground;
   }

   @JsonProperty("width")
   public final String getWidth() {
      return this.width;
   }
}

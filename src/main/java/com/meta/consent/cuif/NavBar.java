/*
 * Holds navigation bar settings: light and dark background colors, optional left and right
 * buttons, and a title. Both buttons use the same LayoutNavbarButton type and differ only by their
 * JSON key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NavBar {
   /**
    * Background colors come as a pair, one plain and one dark, each read under its own key.
    */
   public String backgroundColor;
   public String darkBackgroundColor;
   public LayoutNavbarButton leftButton;
   public LayoutNavbarButton rightButton;
   public NavBarTitle title;

   @JsonProperty("background-color")
   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   @JsonProperty("dark-background-color")
   public final String getDarkBackgroundColor() {
      return this.darkBackgroundColor;
   }

   @JsonProperty("left-button")
   public final LayoutNavbarButton getLeftButton() {
      return this.leftButton;
   }

   @JsonProperty("right-button")
   public final LayoutNavbarButton getRightButton() {
      return this.rightButton;
   }

   @JsonProperty("title")
   public final NavBarTitle getTitle() {
      return this.title;
   }
}

/*
 * Is the root layout of a prompt screen, reached from MetaData, and holds a mutable set of
 * optional parts. These are the header, navbar, sections, buttons, footer, menu, stepper, options,
 * decorations, bindings, hidden inputs and extra content, each under its hyphenated JSON key. No
 * defaults are set, so any part that is never assigned stays null and readers must check each one.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public final class Layout {
   public Map<String, AdditionalContent> additionalContent;
   public Buttons buttons;
   public Decorations decorations;
   public Footer footer;
   public Header header;
   /**
    * Hidden inputs map names to plain string values, unlike the typed controls inside sections.
    */
   public Map<String, String> hiddenInputs;
   public InputBindings input;
   public Menu menu;
   public NavBar navbar;
   public Options options;
   public List<Section> sections;
   public Stepper stepper;

   @JsonProperty("additional-content")
   public final Map<String, AdditionalContent> getAdditionalContent() {
      return this.additionalContent;
   }

   @JsonProperty("buttons")
   public final Buttons getButtons() {
      return this.buttons;
   }

   @JsonProperty("decorations")
   public final Decorations getDecorations() {
      return this.decorations;
   }

   @JsonProperty("footer")
   public final Footer getFooter() {
      return this.footer;
   }

   @JsonProperty("header")
   public final Header getHeader() {
      return this.header;
   }

   @JsonProperty("hidden-inputs")
   public final Map<String, String> getHiddenInputs() {
      return this.hiddenInputs;
   }

   /**
    * The input field is read and written under "bindings", not "input".
    */
   @JsonProperty("bindings")
   public final InputBindings getInput() {
      return this.input;
   }

   @JsonProperty("menu")
   public final Menu getMenu() {
      return this.menu;
   }

   @JsonProperty("navbar")
   public final NavBar getNavbar() {
      return this.navbar;
   }

   @JsonProperty("options")
   public final Options getOptions() {
      return this.options;
   }

   @JsonProperty("sections")
   public final List<Section> getSections() {
      return this.sections;
   }

   @JsonProperty("stepper")
   public final Stepper getStepper() {
      return this.stepper;
   }
}

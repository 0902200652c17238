/*
 * Describes one section of a layout: an integer title, a list of content items, a list of section
 * controls, and a flag marking the section as separate.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Section {
   public List<Content> content;
   public List<SectionControl> controls;
   public Boolean separate;
   public Integer title;

   @JsonProperty("content")
   public final List<Content> getContent() {
      return this.content;
   }

   @JsonProperty("controls")
   public final List<SectionControl> getControls() {
      return this.controls;
   }

   /**
    * The flag is a boxed Boolean under "is-separate", so null means unset rather than false.
    */
   @JsonProperty("is-separate")
   public final Boolean getSeparate() {
      return this.separate;
   }

   @JsonProperty("title")
   public final Integer getTitle() {
      return this.title;
   }
}

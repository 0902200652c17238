/*
 * Holds a layout's options, which here are only the list of presentation options under the
 * "presentations" key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Options {
   public List<PresentationOption> presentations;

   @JsonProperty("presentations")
   public final List<PresentationOption> getPresentations() {
      return this.presentations;
   }
}

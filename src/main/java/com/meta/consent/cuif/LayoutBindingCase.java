/*
 * Represents one case of a layout binding: a name, a LayoutBindingCaseParams carrying its
 * condition and outcome, and a map from string keys to integers, each under its own JSON key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class LayoutBindingCase {
   public String name;
   public LayoutBindingCaseParams params;
   public Map<String, Integer> strings;

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("params")
   public final LayoutBindingCaseParams getParams() {
      return this.params;
   }

   @JsonProperty("strings")
   public final Map<String, Integer> getStrings() {
      return this.strings;
   }
}

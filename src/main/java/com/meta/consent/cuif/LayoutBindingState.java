/*
 * Holds a named outcome state taken from a case's outcome: a name and a parameter map whose values
 * stay as plain objects.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class LayoutBindingState {
   public String name;
   public Map<String, Object> params;

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("params")
   public final Map<String, Object> getParams() {
      return this.params;
   }
}

/*
 * Describes one option in a Select: a string value plus an integer label, description and
 * disclosure, each under its own JSON key and null when missing.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SelectOption {
   public Integer description;
   public Integer disclosure;
   public Integer label;
   public String value;

   @JsonProperty("description")
   public final Integer getDescription() {
      return this.description;
   }

   @JsonProperty("disclosure")
   public final Integer getDisclosure() {
      return this.disclosure;
   }

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   @JsonProperty("value")
   public final String getValue() {
      return this.value;
   }
}

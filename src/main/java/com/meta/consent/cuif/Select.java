/*
 * Describes a selection control: a name, a list of SelectOption, the selected value as a string,
 * and a disabled flag read under "is-disabled".
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Select {
   public Boolean disabled;
   public String name;
   public List<SelectOption> options;
   public String selected;

   @JsonProperty("is-disabled")
   public final Boolean getDisabled() {
      return this.disabled;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("options")
   public final List<SelectOption> getOptions() {
      return this.options;
   }

   @JsonProperty("selected")
   public final String getSelected() {
      return this.selected;
   }
}

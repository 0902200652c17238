/*
 * Describes a toggle control: a name, an on flag under "is-on", a disabled flag, handlers, and
 * integer labels and descriptions with separate off variants under "label-off" and
 * "description-off".
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Toggle {
   public Integer description;
   public Integer descriptionOff;
   public Boolean disabled;
   public ToggleHandlers handlers;
   public Integer label;
   /**
    * The two off fields pair with label and description, and each of the four is an independent
    * Integer that may be null.
    */
   public Integer labelOff;
   public String name;
   /**
    * The on flag is a boxed Boolean, so null is possible and distinct from false.
    */
   public Boolean on;

   @JsonProperty("description")
   public final Integer getDescription() {
      return this.description;
   }

   @JsonProperty("description-off")
   public final Integer getDescriptionOff() {
      return this.descriptionOff;
   }

   @JsonProperty("is-disabled")
   public final Boolean getDisabled() {
      return this.disabled;
   }

   @JsonProperty("handlers")
   public final ToggleHandlers getHandlers() {
      return this.handlers;
   }

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   @JsonProperty("label-off")
   public final Integer getLabelOff() {
      return this.labelOff;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("is-on")
   public final Boolean getOn() {
      return this.on;
   }
}

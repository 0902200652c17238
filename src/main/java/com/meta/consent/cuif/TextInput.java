/*
 * Describes a text input control: a name, an integer label, placeholder and value, an input type,
 * and disabled and read-only flags under "is-disabled" and "is-read-only".
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TextInput {
   /**
    * Both flags are boxed Booleans, so null means unset as distinct from false.
    */
   public Boolean disabled;
   public Integer label;
   public String name;
   public Integer placeholder;
   public Boolean readOnly;
   public TextInputType type;
   /**
    * The value is an Integer of the same kind as label and placeholder, not a string.
    */
   public Integer value;

   @JsonProperty("is-disabled")
   public final Boolean getDisabled() {
      return this.disabled;
   }

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   @JsonProperty("placeholder")
   public final Integer getPlaceholder() {
      return this.placeholder;
   }

   @JsonProperty("is-read-only")
   public final Boolean getReadOnly() {
      return this.readOnly;
   }

   @JsonProperty("type")
   public final TextInputType getType() {
      return this.type;
   }

   @JsonProperty("value")
   public final Integer getValue() {
      return this.value;
   }
}

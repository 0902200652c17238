/*
 * Wraps a value with a type tag: a type string under "__type" and an untyped value.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PluginValue {
   public String type;
   public Object value;

   /**
    * LayoutBindingCaseParams compares this tag with layout_binding_case or layout_binding_state
    * before reading the value.
    */
   @JsonProperty("__type")
   public final String getType() {
      return this.type;
   }

   @JsonProperty("value")
   public final Object getValue() {
      return this.value;
   }
}

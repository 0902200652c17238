/*
 * Holds a layout's input bindings: the inputs map is filled under the JSON key "inputs", while
 * getBindings returns a map taken from a value holder built when the object is constructed.
 */
package com.meta.consent.cuif;

import app.consent.LambdaTask;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class InputBindings {
   public final ValueHolder bindings$delegate;
   public Map<String, PluginValue> inputs;

   public InputBindings() {
      ValueHolder bindings = LambdaTask.wrapLambda(this, LazyMode.NONE, 27);
      this.bindings$delegate = bindings;
   }

   /**
    * Reads the holder's value on each call and casts it to a map of LayoutBinding; it does not
    * read the inputs field.
    */
   public final Map<String, LayoutBinding> getBindings() {
      return (Map)this.bindings$delegate.getValue();
   }

   @JsonProperty("inputs")
   public final Map<String, PluginValue> getInputs() {
      return this.inputs;
   }
}

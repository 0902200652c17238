/*
 * Models the condition of a binding case: a name plus a source and a value. Source and value each
 * exist twice. One form is raw and filled under its JSON key (sourcePlugin and valueAny). The
 * other is a ConditionValue returned by getSource or getValue from a value holder built in the
 * constructor.
 */
package com.meta.consent.cuif;

import app.consent.ConditionValue;
import app.consent.LambdaTask;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LayoutBindingCondition {
   public final ValueHolder source$delegate;
   public PluginValue sourcePlugin;
   public String name;
   public final ValueHolder value$delegate;
   public Object valueAny;

   public LayoutBindingCondition() {
      LazyMode mode = LazyMode.NONE;
      // Both holders use the NONE mode and are created in the constructor, before any field is
      // assigned.
      ValueHolder source = LambdaTask.wrapLambda(this, mode, 29);
      this.source$delegate = source;
      ValueHolder value = LambdaTask.wrapLambda(this, mode, 30);
      this.value$delegate = value;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }

   public final ConditionValue getSource() {
      return (ConditionValue)this.source$delegate.getValue();
   }

   @JsonProperty("source")
   public final PluginValue getSourcePlugin() {
      return this.sourcePlugin;
   }

   /**
    * This is not the JSON accessor for "value"; getValueAny is, and it returns the raw object.
    */
   public final ConditionValue getValue() {
      return (ConditionValue)this.value$delegate.getValue();
   }

   @JsonProperty("value")
   public final Object getValueAny() {
      return this.valueAny;
   }
}

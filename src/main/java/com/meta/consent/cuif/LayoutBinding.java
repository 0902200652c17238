/*
 * Represents one named binding. casesPlugins holds the raw plugin-wrapped case entries under the
 * JSON key "cases", while getCases returns a list of LayoutBindingCase taken from a value holder
 * created in the constructor.
 */
package com.meta.consent.cuif;

import app.consent.LambdaTask;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class LayoutBinding {
   public final ValueHolder cases$delegate;
   public List<PluginValue> casesPlugins;
   public String name;

   public LayoutBinding() {
      ValueHolder cases = LambdaTask.wrapLambda(this, LazyMode.NONE, 28);
      this.cases$delegate = cases;
   }

   /**
    * Casts the holder's value to a list; this path never reads casesPlugins.
    */
   public final List<LayoutBindingCase> getCases() {
      return (List)this.cases$delegate.getValue();
   }

   @JsonProperty("cases")
   public final List<PluginValue> getCasesPlugins() {
      return this.casesPlugins;
   }

   @JsonProperty("name")
   public final String getName() {
      return this.name;
   }
}

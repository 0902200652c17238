/*
 * Keeps a binding case's condition and outcome as untyped objects and offers typed views of them.
 * The condition can be read as a parsed LayoutBindingCondition from a map, as a Boolean, or as a
 * list of nested cases. Each view returns null when the stored object is of another kind. The
 * outcome becomes a LayoutBindingState through a plugin-unwrapping path, or any other class
 * through the default mapper.
 */
package com.meta.consent.cuif;

import app.consent.Checks;
import app.consent.ConditionParser;
import app.consent.CustomActionSerializer;
import app.consent.JsonMapper;
import app.consent.ObjectFactories;
import app.consent.ScalarHelpers;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LayoutBindingCaseParams {
   public Object conditionAny;
   public Object outcomeAny;

   /**
    * Only a map counts here: it is turned into a PluginValue and then parsed by ConditionParser. A
    * Boolean or list condition, or a map that yields no plugin, gives null.
    */
   public final LayoutBindingCondition condition() {
      LayoutBindingCondition condition;
      if (this.conditionAny instanceof Map && this.conditionAny != null) {
         Object conditionAny = this.conditionAny;
         PluginValue plugin = Checks.toPluginValue(conditionAny);
         if (plugin != null) {
            condition = ConditionParser.parse(plugin);
         } else {
            condition = null;
         }
      } else {
         condition = null;
      }

      return condition;
   }

   public final Boolean conditionAsBoolean() {
      Boolean result;
      // Returns the stored Boolean as is; any other kind, including null, gives null rather than
      // false.
      if (this.conditionAny instanceof Boolean) {
         Object conditionAny = this.conditionAny;
         result = (Boolean)conditionAny;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * A non-list gives null, while an empty list gives an empty list, so callers can tell "not a
    * case list" apart from "no cases".
    */
   public final List<LayoutBindingCase> conditionAsCaseList() {
      ArrayList cases;
      if (this.conditionAny instanceof List) {
         Object conditionAny = this.conditionAny;
         List list = (List)conditionAny;
         if (list != null) {
            cases = ScalarHelpers.newArrayList();

            // Entries keep their order. An entry is skipped without error when it is not a map,
            // gives no plugin, carries a type other than layout_binding_case, has a null value, or
            // reads back as null. For example, a list holding one layout_binding_case entry and
            // one entry of another type yields a one-element list.
            for(Object element : list) {
               if (element instanceof Map && element != null) {
                  PluginValue plugin = Checks.toPluginValue(element);
                  if (plugin != null) {
                     Object value = plugin.getValue();
                     Object parsed;
                     if (Checks.areEqual(plugin.getType(), "layout_binding_case") && value != null) {
                        // Case payloads go through the custom mapper, the same mapper used below
                        // for layout_binding_state.
                        parsed = JsonMapper.getCustom().readValue(LayoutBindingCase.class, value);
                     } else {
                        parsed = null;
                     }

                     if (parsed != null) {
                        cases.add(parsed);
                     }
                  }
               }
            }
         } else {
            cases = null;
         }
      } else {
         cases = null;
      }

      return cases;
   }

   @JsonProperty("condition")
   public final Object getConditionAny() {
      return this.conditionAny;
   }

   @JsonProperty("outcome")
   public final Object getOutcomeAny() {
      return this.outcomeAny;
   }

   public final <T> T outcomeAs(Class<T> type) {
      Checks.checkType(type, 0);
      T result;
      // LayoutBindingState is handled separately because it arrives wrapped as a plugin value. The
      // wrapper's type must equal layout_binding_state, or the state stays null.
      if (type.equals(LayoutBindingState.class)) {
         Object state;
         if (this.outcomeAny instanceof Map && this.outcomeAny != null) {
            Object outcomeAny = this.outcomeAny;
            PluginValue plugin = Checks.toPluginValue(outcomeAny);
            if (plugin != null) {
               Object value = plugin.getValue();
               if (Checks.areEqual(plugin.getType(), "layout_binding_state") && value != null) {
                  state = JsonMapper.getCustom().readValue(LayoutBindingState.class, value);
               } else {
                  state = null;
               }
            } else {
               state = null;
            }
         } else {
            state = null;
         }

         // Class.cast passes null through, so a failed unwrap returns null instead of throwing.
         result = type.cast(state);
      } else {
         // Any other target type is read straight from outcomeAny with the default mapper, with no
         // plugin unwrapping.
         result = (T)JsonMapper.getDefault().readValue(type, this.outcomeAny);
      }

      return result;
   }

   /**
    * Calling this overload always ends by throwing the exception built on its last line; the
    * overload that takes a Class is the one that returns a value.
    */
   public final <T> T outcomeAs() {
      JsonMapper mapper = CustomActionSerializer.defaultMapper;
      JsonMapper.getCustom();
      throw ObjectFactories.newUnsupportedWithMessage("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
   }
}

/*
 * Describes a user action: an action type read under "action", a custom action handler, and the
 * name of the next prompt under "next_prompt".
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PromptTriggerUserAction {
   public PromptTriggerUserActionType actionType;
   public CustomActionHandler handler;
   public String nextPrompt;

   @JsonProperty("action")
   public final PromptTriggerUserActionType getActionType() {
      return this.actionType;
   }

   @JsonProperty("handler")
   public final CustomActionHandler getHandler() {
      return this.handler;
   }

   /**
    * Unlike most keys in this package, this key uses an underscore rather than a hyphen.
    */
   @JsonProperty("next_prompt")
   public final String getNextPrompt() {
      return this.nextPrompt;
   }
}

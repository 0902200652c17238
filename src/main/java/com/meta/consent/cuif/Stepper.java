/*
 * Holds a current step and a step count, both as strings under hyphenated keys, so no numeric
 * check is made here.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Stepper {
   public String currentStep;
   public String stepCount;

   @JsonProperty("current-step")
   public final String getCurrentStep() {
      return this.currentStep;
   }

   @JsonProperty("step-count")
   public final String getStepCount() {
      return this.stepCount;
   }
}

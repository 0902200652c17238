/*
 * Describes a control placed in a section: a type, a position, and a params map from
 * SectionControlParamName to SectionControlParamLayout, where each value holds an icon and a
 * label.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class SectionControl {
   public Map<SectionControlParamName, SectionControlParamLayout> params;
   public SectionControlPosition position;
   public SectionControlType type;

   @JsonProperty("params")
   public final Map<SectionControlParamName, SectionControlParamLayout> getParams() {
      return this.params;
   }

   @JsonProperty("position")
   public final SectionControlPosition getPosition() {
      return this.position;
   }

   @JsonProperty("type")
   public final SectionControlType getType() {
      return this.type;
   }
}

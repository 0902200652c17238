/*
 * Describes one menu entry: an integer label and description, an icon layout, a type, and a params
 * map from MenuItemParamName to MenuItemParamLayout. Every field is a boxed value or a reference,
 * so any of them can be null.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class MenuItem {
   public Integer description;
   public MenuItemIconLayout icon;
   public Integer label;
   public Map<MenuItemParamName, MenuItemParamLayout> params;
   public MenuItemType type;

   @JsonProperty("description")
   public final Integer getDescription() {
      return this.description;
   }

   @JsonProperty("icon")
   public final MenuItemIconLayout getIcon() {
      return this.icon;
   }

   @JsonProperty("label")
   public final Integer getLabel() {
      return this.label;
   }

   @JsonProperty("params")
   public final Map<MenuItemParamName, MenuItemParamLayout> getParams() {
      return this.params;
   }

   @JsonProperty("type")
   public final MenuItemType getType() {
      return this.type;
   }
}

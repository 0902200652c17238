/*
 * Wraps the list of menu items read under the "items" key; the list is null when absent.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Menu {
   public List<MenuItem> items;

   @JsonProperty("items")
   public final List<MenuItem> getItems() {
      return this.items;
   }
}

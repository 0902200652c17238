/*
 * Wraps the layout and nothing else, read under the "layout" key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MetaData {
   public Layout layout;

   @JsonProperty("layout")
   public final Layout getLayout() {
      return this.layout;
   }
}

/*
 * Holds one key/value pair of strings under the short JSON keys "k" and "v";
 * SetPrefStoreValuesCustomActionParams holds a list of these.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PrefStoreParams {
   public String key;
   public String value;

   @JsonProperty("k")
   public final String getKey() {
      return this.key;
   }

   @JsonProperty("v")
   public final String getValue() {
      return this.value;
   }
}

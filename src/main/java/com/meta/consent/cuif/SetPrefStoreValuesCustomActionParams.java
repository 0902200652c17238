/*
 * Wraps a list of PrefStoreParams key/value pairs under the "params" key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class SetPrefStoreValuesCustomActionParams {
   public List<PrefStoreParams> params;

   @JsonProperty("params")
   public final List<PrefStoreParams> getParams() {
      return this.params;
   }
}

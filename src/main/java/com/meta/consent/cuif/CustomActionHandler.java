/*
 * Names a custom action and carries its string-to-string parameters; params is null, not empty,
 * when its key is missing.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class CustomActionHandler {
  public String name;

  public Map<String, String> params;

  @JsonProperty("name")
  public final String getName() {
    return this.name;
  }

  @JsonProperty("params")
  public final Map<String, String> getParams() {
    return this.params;
  }
}

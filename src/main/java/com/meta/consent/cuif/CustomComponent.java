/*
 * Describes a custom component by name, with a list of input strings, a loosely typed params map
 * whose values are plain Objects, and a strings map from keys to Integer values.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public final class CustomComponent {

  public List<String> inputs;

  public String name;

  public Map<String, Object> params;

  public Map<String, Integer> strings;

  @JsonProperty("inputs")
  public final List<String> getInputs() {
    return this.inputs;
  }

  @JsonProperty("name")
  public final String getName() {
    return this.name;
  }

  @JsonProperty("params")
  public final Map<String, Object> getParams() {
    return this.params;
  }

  @JsonProperty("strings")
  public final Map<String, Integer> getStrings() {
    return this.strings;
  }
}

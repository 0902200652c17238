/*
 * Groups the background and prompt decorations with a map from string keys to ComponentParams;
 * each field stays null when its key is missing from the JSON.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class Decorations {

  public DecorationsBackground background;

  public Map<String, ComponentParams> params;

  public DecorationsPrompt prompt;

  @JsonProperty("background")
  public final DecorationsBackground getBackground() {
    return this.background;
  }

  @JsonProperty("params")
  public final Map<String, ComponentParams> getParams() {
    return this.params;
  }

  @JsonProperty("prompt")
  public final DecorationsPrompt getPrompt() {
    return this.prompt;
  }
}

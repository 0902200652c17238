/*
 * Describes one button: its bindings, a string id read from the JSON key _id rather than id, and
 * an Integer label.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Button {

  public ButtonBindings bindings;

  public String id;

  public Integer label;

  @JsonProperty("bindings")
  public final ButtonBindings getBindings() {
    return this.bindings;
  }

  @JsonProperty("_id")
  public final String getId() {
    return this.id;
  }

  @JsonProperty("label")
  public final Integer getLabel() {
    return this.label;
  }
}

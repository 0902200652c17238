/*
 * Describes a checkbox: checked and disabled Boolean states from the keys is-checked and
 * is-disabled, a name, and two lists of Integer values, description and meta. Every field stays
 * null when its key is absent.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Checkbox {

  public Boolean checked;

  public List<Integer> description;

  public Boolean disabled;

  public List<Integer> meta;

  public String name;

  @JsonProperty("is-checked")
  public final Boolean getChecked() {
    return this.checked;
  }

  @JsonProperty("description")
  public final List<Integer> getDescription() {
    return this.description;
  }

  @JsonProperty("is-disabled")
  public final Boolean getDisabled() {
    return this.disabled;
  }

  @JsonProperty("meta")
  public final List<Integer> getMeta() {
    return this.meta;
  }

  @JsonProperty("name")
  public final String getName() {
    return this.name;
  }
}

package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A divider line between parts of a prompt.
 */
public final class Divider {
  public String id;

  @JsonProperty("_id")
  public final String getId() {
    return this.id;
  }
}

/*
 * Configures a primary and a secondary Button plus two Boolean flags read from is_inverted and
 * is_sticky; the flags are wrappers, so null marks an absent key as distinct from false.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Buttons {

  public Boolean inverted;

  public Button primary;

  public Button secondary;

  public Boolean sticky;

  @JsonProperty("is_inverted")
  public final Boolean getInverted() {
    return this.inverted;
  }

  @JsonProperty("primary")
  public final Button getPrimary() {
    return this.primary;
  }

  @JsonProperty("secondary")
  public final Button getSecondary() {
    return this.secondary;
  }

  @JsonProperty("is_sticky")
  public final Boolean getSticky() {
    return this.sticky;
  }
}

/*
 * Holds a badge's dark and light asset path strings, read from the JSON keys dark-asset-path and
 * light-asset-path through the annotated getters.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AccountBadge {

  public String darkAssetPath;

  public String lightAssetPath;

  @JsonProperty("dark-asset-path")
  public final String getDarkAssetPath() {
    return this.darkAssetPath;
  }

  @JsonProperty("light-asset-path")
  public final String getLightAssetPath() {
    return this.lightAssetPath;
  }
}

/*
 * Describes the background: an Image plus Boolean flags from force-featured-image and
 * force-original-size, where null, true and false are three distinct states.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DecorationsBackground {
  public Boolean forceFeaturedImage;

  public Boolean forceOriginalSize;

  public Image image;

  @JsonProperty("force-featured-image")
  public final Boolean getForceFeaturedImage() {
    return this.forceFeaturedImage;
  }

  @JsonProperty("force-original-size")
  public final Boolean getForceOriginalSize() {
    return this.forceOriginalSize;
  }

  @JsonProperty("image")
  public final Image getImage() {
    return this.image;
  }
}

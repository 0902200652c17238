/*
 * Wraps a single Image read from the image key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Figure {

  public Image image;

  @JsonProperty("image")
  public final Image getImage() {
    return this.image;
  }
}

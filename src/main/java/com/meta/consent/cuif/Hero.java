/*
 * Describes the hero area as optional custom component, Icon and Image slots plus three Boolean
 * layout flags for badge style, margins and original size. Nothing here makes the slots exclusive,
 * so a reader may find several of them set, or none.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Hero {
  public Custom custom;

  public Boolean forceBadgeStyle;

  public Boolean forceMargins;

  public Boolean forceOriginalSize;

  public Icon icon;

  public Image image;

  @JsonProperty("custom")
  public final Custom getCustom() {
    return this.custom;
  }

  @JsonProperty("force-badge-style")
  public final Boolean getForceBadgeStyle() {
    return this.forceBadgeStyle;
  }

  @JsonProperty("force-margins")
  public final Boolean getForceMargins() {
    return this.forceMargins;
  }

  @JsonProperty("force-original-size")
  public final Boolean getForceOriginalSize() {
    return this.forceOriginalSize;
  }

  @JsonProperty("icon")
  public final Icon getIcon() {
    return this.icon;
  }

  @JsonProperty("image")
  public final Image getImage() {
    return this.image;
  }
}

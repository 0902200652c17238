/*
 * Pairs a list of ContentListItem entries with a ContentListType; either may be null when the JSON
 * omits it.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ContentList {

  public List<ContentListItem> items;

  public ContentListType type;

  @JsonProperty("items")
  public final List<ContentListItem> getItems() {
    return this.items;
  }

  @JsonProperty("type")
  public final ContentListType getType() {
    return this.type;
  }
}

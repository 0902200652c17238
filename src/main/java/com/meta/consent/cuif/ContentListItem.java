/*
 * Describes one list entry with an optional Icon, Integer label, description and disclosure
 * values, and bindings whose hidden value comes from a delegate.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ContentListItem {
  /**
   * Null when the JSON has no bindings key, so callers of getBindings must check it.
   */
  public ContentListItemBindings bindings;

  public Integer description;

  public Integer disclosure;

  public Icon icon;

  public Integer label;

  @JsonProperty("bindings")
  public final ContentListItemBindings getBindings() {
    return this.bindings;
  }

  @JsonProperty("description")
  public final Integer getDescription() {
    return this.description;
  }

  @JsonProperty("disclosure")
  public final Integer getDisclosure() {
    return this.disclosure;
  }

  @JsonProperty("icon")
  public final Icon getIcon() {
    return this.icon;
  }

  @JsonProperty("label")
  public final Integer getLabel() {
    return this.label;
  }
}

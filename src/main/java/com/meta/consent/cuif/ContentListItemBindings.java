/*
 * Holds the hidden binding of a list item. hiddenPlugin is the raw JSON value under hidden, while
 * getHidden casts the value of the delegate created at field initialization to LayoutBinding.
 */
package com.meta.consent.cuif;

import app.consent.ClickHandler;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ContentListItemBindings {
  public PluginValue hiddenPlugin;

  public final ValueHolder hidden$delegate = ClickHandler.createDelegate(this, LazyMode.NONE, 23);

  public final LayoutBinding getHidden() {
    return (LayoutBinding) this.hidden$delegate.getValue();
  }

  @JsonProperty("hidden")
  public final PluginValue getHiddenPlugin() {
    return this.hiddenPlugin;
  }
}

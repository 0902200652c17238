/*
 * Points to a custom component. componentPlugin carries the raw JSON value under component, and
 * getComponent casts the value of the field-initialized delegate to CustomComponent, throwing
 * ClassCastException for any other type.
 */
package com.meta.consent.cuif;

import app.consent.ClickHandler;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Custom {
  public PluginValue componentPlugin;

  public final ValueHolder component$delegate = ClickHandler.createDelegate(this, LazyMode.NONE, 24);

  public final CustomComponent getComponent() {
    return (CustomComponent) this.component$delegate.getValue();
  }

  @JsonProperty("component")
  public final PluginValue getComponentPlugin() {
    return this.componentPlugin;
  }
}

/*
 * Holds the prompt width and height as raw PluginValue fields from the width and height keys, and
 * as delegate values that getWidth and getHeight cast to Integer.
 */
package com.meta.consent.cuif;

import app.consent.ClickHandler;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DecorationsPrompt {
  public PluginValue heightPlugin;

  public PluginValue widthPlugin;

  public final ValueHolder width$delegate;

  public final ValueHolder height$delegate;

  /**
   * Creates the width delegate before the height one, each with LazyMode.NONE and its own integer
   * argument. A delegate value of another type makes the Integer cast in its getter throw
   * ClassCastException.
   */
  public DecorationsPrompt() {
    LazyMode mode = LazyMode.NONE;
    width$delegate = ClickHandler.createDelegate(this, mode, 26);
    height$delegate = ClickHandler.createDelegate(this, mode, 25);
  }

  public final Integer getHeight() {
    return (Integer) height$delegate.getValue();
  }

  @JsonProperty("height")
  public final PluginValue getHeightPlugin() {
    return this.heightPlugin;
  }

  public final Integer getWidth() {
    return (Integer) width$delegate.getValue();
  }

  @JsonProperty("width")
  public final PluginValue getWidthPlugin() {
    return this.widthPlugin;
  }
}

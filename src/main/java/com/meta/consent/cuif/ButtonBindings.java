/*
 * Holds a button's action, disabled and label bindings in two forms. Raw PluginValue fields are
 * set from the JSON keys action, disabled and label. Three ValueHolder delegates are built in the
 * constructor, and getAction, getDisabled and getLabel cast each delegate's value to
 * LayoutBinding.
 */
package com.meta.consent.cuif;

import app.consent.ClickHandler;
import app.consent.LazyMode;
import app.consent.ValueHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ButtonBindings {
  public PluginValue actionPlugin;

  public PluginValue disabledPlugin;

  public PluginValue labelPlugin;

  public final ValueHolder action$delegate;

  public final ValueHolder disabled$delegate;

  public final ValueHolder label$delegate;

  /**
   * Builds all three delegates from this instance with LazyMode.NONE, each with its own integer
   * argument, so keep each call paired with its field.
   */
  public ButtonBindings() {
    LazyMode mode = LazyMode.NONE;
    action$delegate = ClickHandler.createDelegate(this, mode, 20);
    disabled$delegate = ClickHandler.createDelegate(this, mode, 21);
    label$delegate = ClickHandler.createDelegate(this, mode, 22);
  }

  /**
   * A delegate value that is not a LayoutBinding makes this cast throw ClassCastException.
   */
  public final LayoutBinding getAction() {
    return (LayoutBinding) this.action$delegate.getValue();
  }

  @JsonProperty("action")
  public final PluginValue getActionPlugin() {
    return this.actionPlugin;
  }

  public final LayoutBinding getDisabled() {
    return (LayoutBinding) this.disabled$delegate.getValue();
  }

  @JsonProperty("disabled")
  public final PluginValue getDisabledPlugin() {
    return this.disabledPlugin;
  }

  public final LayoutBinding getLabel() {
    return (LayoutBinding) this.label$delegate.getValue();
  }

  @JsonProperty("label")
  public final PluginValue getLabelPlugin() {
    return this.labelPlugin;
  }
}

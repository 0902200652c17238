/*
 * Bundles the layout, slots and styles parameter objects for one component; Decorations keys these
 * by string in its params map.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComponentParams {

  public LayoutParams layout;

  public SlotsParams slots;

  public StylesParams styles;

  @JsonProperty("layout")
  public final LayoutParams getLayout() {
    return this.layout;
  }

  @JsonProperty("slots")
  public final SlotsParams getSlots() {
    return this.slots;
  }

  @JsonProperty("styles")
  public final StylesParams getStyles() {
    return this.styles;
  }
}

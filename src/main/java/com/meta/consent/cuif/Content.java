/*
 * Represents one content block as a set of optional slots for checkbox, current user picture,
 * custom component, figure, list, select, text input and toggle objects, plus Integer disclosure,
 * headline and paragraph values. Nothing here requires that only one slot be filled, so callers
 * must null-check each getter. Header and Footer hold these blocks in lists.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Content {

  public Checkbox checkbox;

  /**
   * Mapped from the hyphenated JSON key current-userpic.
   */
  public UserPic currentUserPic;

  public Custom custom;

  public Integer disclosure;

  public Figure figure;

  public Integer headline;

  public ContentList list;

  public Integer paragraph;

  public Select select;

  /**
   * Mapped from the hyphenated JSON key text-input.
   */
  public TextInput textInput;

  public Toggle toggle;

  @JsonProperty("checkbox")
  public final Checkbox getCheckbox() {
    return this.checkbox;
  }

  @JsonProperty("current-userpic")
  public final UserPic getCurrentUserPic() {
    return this.currentUserPic;
  }

  @JsonProperty("custom")
  public final Custom getCustom() {
    return this.custom;
  }

  @JsonProperty("disclosure")
  public final Integer getDisclosure() {
    return this.disclosure;
  }

  @JsonProperty("figure")
  public final Figure getFigure() {
    return this.figure;
  }

  @JsonProperty("headline")
  public final Integer getHeadline() {
    return this.headline;
  }

  @JsonProperty("list")
  public final ContentList getList() {
    return this.list;
  }

  @JsonProperty("paragraph")
  public final Integer getParagraph() {
    return this.paragraph;
  }

  @JsonProperty("select")
  public final Select getSelect() {
    return this.select;
  }

  @JsonProperty("text-input")
  public final TextInput getTextInput() {
    return this.textInput;
  }

  @JsonProperty("toggle")
  public final Toggle getToggle() {
    return this.toggle;
  }
}

/*
 * Groups an optional hero, a list of sections and an Integer title; each public field stays null
 * when the JSON omits its key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class AdditionalContent {

  public Hero hero;

  public List<Section> sections;

  public Integer title;

  @JsonProperty("hero")
  public final Hero getHero() {
    return this.hero;
  }

  @JsonProperty("sections")
  public final List<Section> getSections() {
    return this.sections;
  }

  @JsonProperty("title")
  public final Integer getTitle() {
    return this.title;
  }
}

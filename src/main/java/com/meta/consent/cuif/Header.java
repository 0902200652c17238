/*
 * Describes a header with an Integer title, an optional Hero, a list of Content blocks and a
 * string id read from the JSON key _id.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Header {

  public List<Content> content;

  public Hero hero;

  public String id;

  public Integer title;

  @JsonProperty("content")
  public final List<Content> getContent() {
    return this.content;
  }

  @JsonProperty("hero")
  public final Hero getHero() {
    return this.hero;
  }

  @JsonProperty("_id")
  public final String getId() {
    return this.id;
  }

  @JsonProperty("title")
  public final Integer getTitle() {
    return this.title;
  }
}

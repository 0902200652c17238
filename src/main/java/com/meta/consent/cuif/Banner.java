package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A banner of a prompt: content items shown together in one block.
 */
public final class Banner {
  public List<Content> content;
  public String id;

  @JsonProperty("content")
  public final List<Content> getContent() {
    return this.content;
  }

  @JsonProperty("_id")
  public final String getId() {
    return this.id;
  }
}

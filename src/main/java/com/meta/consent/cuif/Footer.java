/*
 * Holds the footer as a list of Content blocks under the content key.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Footer {

  public List<Content> content;

  @JsonProperty("content")
  public final List<Content> getContent() {
    return this.content;
  }
}

/*
 * Wraps a list of CurrentUserPicAccount entries under the JSON key value; the list is null when
 * that key is absent.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class CurrentUserPicAccounts {
  public List<CurrentUserPicAccount> value;

  @JsonProperty("value")
  public final List<CurrentUserPicAccount> getValue() {
    return this.value;
  }
}

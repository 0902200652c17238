package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The picture of the current user's account or accounts.
 */
public final class UserPic {
  public CurrentUserPicAccounts accounts;
  public String id;

  @JsonProperty("accounts")
  public final CurrentUserPicAccounts getAccounts() {
    return this.accounts;
  }

  @JsonProperty("_id")
  public final String getId() {
    return this.id;
  }
}

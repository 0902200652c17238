/*
 * Describes one account shown with the current user picture: a badge, a profile picture URL string
 * and an AccountType, all read from JSON keys prefixed with account_.
 */
package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CurrentUserPicAccount {
  public AccountBadge badge;

  public String profilePicUrl;

  public AccountType type;

  @JsonProperty("account_badge")
  public final AccountBadge getBadge() {
    return this.badge;
  }

  @JsonProperty("account_profile_picture_url")
  public final String getProfilePicUrl() {
    return this.profilePicUrl;
  }

  @JsonProperty("account_type")
  public final AccountType getType() {
    return this.type;
  }
}

/*
 * Describes a facepile component with four string lists and an int visible container count:
 * profile photo URLs, badges, and light and dark badge URLs.
 */
package com.meta.consent.cuif;

import app.consent.EmptyList;
import app.consent.FacePileCompanion;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class CustomComponentFacePile {
  /**
   * Each list below is initialized from the one above it, so all four final fields refer to the
   * same EmptyList.INSTANCE object.
   */
  public final List<String> profilePhotoUrls = EmptyList.INSTANCE;

  public final List<String> badges = profilePhotoUrls;

  public final List<String> badgeUrlsLight = badges;

  public final List<String> badgeUrlsDark = badgeUrlsLight;

  /**
   * A primitive int, so it reads 0 rather than null when never set.
   */
  public int visibleContainerCount;

  public static final String componentName = "ConsentPromptPluginCustomComponentsLinkedAccountsFacepile";

  public static final FacePileCompanion Companion = new FacePileCompanion(0);

  @JsonProperty("badge_urls_dark")
  public final List<String> getBadgeUrlsDark() {
    return this.badgeUrlsDark;
  }

  @JsonProperty("badge_urls_light")
  public final List<String> getBadgeUrlsLight() {
    return this.badgeUrlsLight;
  }

  @JsonProperty("badges")
  public final List<String> getBadges() {
    return this.badges;
  }

  @JsonProperty("profile_photo_urls")
  public final List<String> getProfilePhotoUrls() {
    return this.profilePhotoUrls;
  }

  @JsonProperty("visible_container_count")
  public final int getVisibleContainerCount() {
    return this.visibleContainerCount;
  }
}

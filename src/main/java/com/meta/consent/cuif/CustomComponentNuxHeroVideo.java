/*
 * Configures a video component: its url and name, a Float aspect ratio, and Boolean playback
 * switches for auto play, loop, muted and controls. Three error strings give a title, a message
 * and link text. The playback keys are hyphenated while the error keys use underscores, so each
 * new key must match the form used in the JSON.
 */
package com.meta.consent.cuif;

import app.consent.PlaceholderHolder;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CustomComponentNuxHeroVideo {

  public static final String componentName = "ConsentPromptPluginCustomComponentsNuxHeroVideo";

  /**
   * A Float wrapper, so a missing aspect-ratio stays null instead of 0.
   */
  public Float aspectRatio;

  public Boolean autoPlay;

  public String errorLinkText;

  public String errorMessage;

  public String errorTitle;

  /**
   * Like the other playback switches, null here is distinct from false.
   */
  public Boolean loop;

  public Boolean muted;

  public String name;

  public Boolean showControls;

  public String url;

  public static final PlaceholderHolder Companion = new PlaceholderHolder(0);

  @JsonProperty("aspect-ratio")
  public final Float getAspectRatio() {
    return this.aspectRatio;
  }

  @JsonProperty("auto-play")
  public final Boolean getAutoPlay() {
    return this.autoPlay;
  }

  @JsonProperty("error_link_text")
  public final String getErrorLinkText() {
    return this.errorLinkText;
  }

  @JsonProperty("error_message")
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @JsonProperty("error_title")
  public final String getErrorTitle() {
    return this.errorTitle;
  }

  @JsonProperty("loop")
  public final Boolean getLoop() {
    return this.loop;
  }

  @JsonProperty("muted")
  public final Boolean getMuted() {
    return this.muted;
  }

  @JsonProperty("name")
  public final String getName() {
    return this.name;
  }

  @JsonProperty("show-controls")
  public final Boolean getShowControls() {
    return this.showControls;
  }

  @JsonProperty("url")
  public final String getUrl() {
    return this.url;
  }
}

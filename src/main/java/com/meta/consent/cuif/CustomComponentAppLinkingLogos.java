/*
 * Describes three images, an app logo, an arrow and a symbol, each as a light and a dark URI
 * string, plus LogoDimensions for the arrow and for the left and right logos. The three image
 * getters turn each URI pair into an Image on demand. Changing a URI field therefore changes what
 * the next call returns.
 */
package com.meta.consent.cuif;

import app.consent.AppLinkingLogosCompanion;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CustomComponentAppLinkingLogos {

  public static final String componentName = "ConsentPromptPluginCustomComponentsMRThirdPartyAppConsentLinkingLogos";

  public LogoDimensions arrowDimensions;

  public String darkAppLogoUri;

  public String darkArrowUri;

  public String darkMetaSymbolUri;

  public LogoDimensions leftLogoDimensions;

  public String lightAppLogoUri;

  public String lightArrowUri;

  public String lightMetaSymbolUri;

  public LogoDimensions rightLogoDimensions;

  /**
   * Builds a fresh Image on each call, with the light URI first, the dark URI second and the other
   * four arguments null. For example, lightArrowUri "l" and darkArrowUri "d" give new Image("l",
   * "d", null, null, null, null), and two calls never return the same instance.
   */
  public final Image getArrowImage() {
    String lightArrowUri = this.lightArrowUri;
    String darkArrowUri = this.darkArrowUri;
    return new Image(lightArrowUri, darkArrowUri, null, null, null, null);
  }

  /**
   * Uses the same light-then-dark argument order as getArrowImage, also creating a new Image per
   * call.
   */
  public final Image getAppLogoImage() {
    String lightAppLogoUri = this.lightAppLogoUri;
    String darkAppLogoUri = this.darkAppLogoUri;
    return new Image(lightAppLogoUri, darkAppLogoUri, null, null, null, null);
  }

  /**
   * Same pattern again, for the symbol URI pair.
   */
  public final Image getMetaSymbolImage() {
    String lightMetaSymbolUri = this.lightMetaSymbolUri;
    String darkMetaSymbolUri = this.darkMetaSymbolUri;
    return new Image(lightMetaSymbolUri, darkMetaSymbolUri, null, null, null, null);
  }

  @JsonProperty("arrow_dimensions")
  public final LogoDimensions getArrowDimensions() {
    return this.arrowDimensions;
  }

  @JsonProperty("dark_app_logo_uri")
  public final String getDarkAppLogoUri() {
    return this.darkAppLogoUri;
  }

  @JsonProperty("dark_arrow_uri")
  public final String getDarkArrowUri() {
    return this.darkArrowUri;
  }

  @JsonProperty("dark_meta_symbol_uri")
  public final String getDarkMetaSymbolUri() {
    return this.darkMetaSymbolUri;
  }

  @JsonProperty("left_logo_dimensions")
  public final LogoDimensions getLeftLogoDimensions() {
    return this.leftLogoDimensions;
  }

  @JsonProperty("light_app_logo_uri")
  public final String getLightAppLogoUri() {
    return this.lightAppLogoUri;
  }

  @JsonProperty("light_arrow_uri")
  public final String getLightArrowUri() {
    return this.lightArrowUri;
  }

  @JsonProperty("light_meta_symbol_uri")
  public final String getLightMetaSymbolUri() {
    return this.lightMetaSymbolUri;
  }

  @JsonProperty("right_logo_dimensions")
  public final LogoDimensions getRightLogoDimensions() {
    return this.rightLogoDimensions;
  }

  public static final AppLinkingLogosCompanion Companion = new AppLinkingLogosCompanion(0);
}

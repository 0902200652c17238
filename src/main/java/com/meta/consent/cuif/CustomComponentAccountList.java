/*
 * Carries the settings of the account list component as nullable wrappers read from snake_case
 * JSON keys. Boolean switches control loading account data on init, showing the full list and
 * showing account management. Strings give the caller name, the settings entry point and the web
 * return URI.
 */
package com.meta.consent.cuif;

import app.consent.AccountListCompanion;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CustomComponentAccountList {

  /**
   * Static, so Jackson does not serialize it as part of an instance.
   */
  public static final String componentName = "ConsentPromptPluginCustomComponentAccountList";

  public Boolean forceLoadingAccountsDataOnInit;

  public String fxApiCallerName;

  public String fxSettingsEntryPoint;

  public Boolean showFullAccountsList;

  public Boolean showManageAccounts;

  public String webReturnUri;

  public static final AccountListCompanion Companion = new AccountListCompanion(0);

  @JsonProperty("force_loading_accounts_data_on_init")
  public final Boolean getForceLoadingAccountsDataOnInit() {
    return this.forceLoadingAccountsDataOnInit;
  }

  @JsonProperty("fx_api_caller_name")
  public final String getFxApiCallerName() {
    return this.fxApiCallerName;
  }

  @JsonProperty("fx_settings_entrypoint")
  public final String getFxSettingsEntryPoint() {
    return this.fxSettingsEntryPoint;
  }

  @JsonProperty("show_full_accounts_list")
  public final Boolean getShowFullAccountsList() {
    return this.showFullAccountsList;
  }

  @JsonProperty("show_manage_accounts")
  public final Boolean getShowManageAccounts() {
    return this.showManageAccounts;
  }

  @JsonProperty("web_return_uri")
  public final String getWebReturnUri() {
    return this.webReturnUri;
  }
}

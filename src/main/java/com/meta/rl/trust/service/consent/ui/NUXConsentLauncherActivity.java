/*
 * Starts the fixed escape-hatch consent flow as soon as the activity is created. onCreate adds
 * this activity's NuxConsentListener to the shared ConsentListenerRegistry. It then builds a
 * launch intent carrying a token, the flow name, two display flags and any extra_params from the
 * incoming intent, and hands it to the trusted app service. onDestroy removes that same listener.
 * A failure to get the token or to launch is only logged, and the other lifecycle overrides just
 * call through to the superclass.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.Checks;
import app.consent.ComposeChecks;
import app.consent.ConsentListenerRegistry;
import app.consent.ConsentMarker;
import app.consent.LogFacade;
import app.consent.NuxConsentListener;
import app.consent.ScalarHelpers;
import app.consent.Strings;
import app.consent.TokenProvider;
import app.consent.TrustedAppScopeRegistry;

import android.content.Intent;
import android.os.Bundle;

import com.lorletix.ocui.activity.OCComponentActivity;

/**
 * Consent launcher for NUX (New User Experience) users.
 * Has consent screen resizing enabled and built-in escape hatch.
 */
public final class NUXConsentLauncherActivity extends OCComponentActivity {
  /**
   * Created with the activity. The same instance is added in onCreate and removed in onDestroy, so
   * the registry drops it once this activity is destroyed.
   */
  public final NuxConsentListener consentListener = new NuxConsentListener(this, 1);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogFacade.INSTANCE.debug("NUXConsentLauncherActivity", "nux_consent_launcher_activity_started: NUXConsentLauncherActivity onCreate started for flow: rl_oculus_vr_nux_escape_hatch");

    Checks.checkNotNull(consentListener, 0);
    ConsentListenerRegistry.listeners.add(consentListener);

    // Optional: it is forwarded only when the incoming intent carries it.
    String extraParams = getIntent().getStringExtra("extra_params");

    new ConsentMarker();

    try {
      // A failure to get the token lands in the catch below, so no launch intent is sent.
      String token = Checks.requireString(TokenProvider.getToken());

      Intent args = new Intent("com.meta.rl.consent.LAUNCH_CONSENT_FLOW");
      args.putExtra("TOKEN", token);
      args.putExtra("flow_name", "rl_oculus_vr_nux_escape_hatch");
      args.putExtra("enable_consent_screen_resizing", true);
      args.putExtra("disable_dialog_style", true);

      if (extraParams != null) {
        args.putExtra("extra_params", extraParams);
      }

      TrustedAppScopeRegistry.getInstance().getTrustedAppService().launchConsent(this, args);
      LogFacade.INSTANCE.debug("NUXConsentLauncherViewModel", ComposeChecks.buildMessage("nux_consent_viewmodel_flow_launched: Successfully launched consent flow: ", "rl_oculus_vr_nux_escape_hatch", ScalarHelpers.newStringBuilder()));

    } catch (Exception e) {
      // Any failure is only logged; the activity is not finished here and stays open.
      LogFacade.INSTANCE.info("NUXConsentLauncherViewModel", Strings.withError("nux_consent_viewmodel_launch_failed: Failed to launch consent flow: ", "rl_oculus_vr_nux_escape_hatch", " - Error: ", e));
    }
  }

  @Override
  public final void onDestroy() {
    // The listener is removed before the superclass teardown runs.
    Checks.checkNotNull(consentListener, 0);
    ConsentListenerRegistry.listeners.remove(consentListener);
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }
}

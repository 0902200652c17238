/*
 * Starts NUXConsentLauncherActivity with an extra_params string and checks how it launches the
 * consent flow with the account token held by HzAccountManager. The single test first signs out
 * and sees the launch fail with only a log line, then signs in and inspects the started intent. It
 * then checks that ConsentObserverRegistry results finish the activity only for its own flow name,
 * and that destroying it removes its listener from the registry.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;

import app.ConsentObserverRegistry;
import app.consent.FlowResult;

import horizonos.supplement.accountauth.HzAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NUXConsentLauncherActivityTest {
    /**
     * setup() runs create through resume, so the launch attempt and any started intent are
     * complete when this returns.
     */
    private static ActivityController<NUXConsentLauncherActivity> start(String extraParams) {
        Intent intent = new Intent().putExtra("extra_params", extraParams);
        return Robolectric.buildActivity(NUXConsentLauncherActivity.class, intent).setup();
    }

    @Test
    public void launchesTheEscapeHatchFlowWithTheTokenAndFinishesWithIt() {
        // Signed out: no token, the failure is only logged and nothing is launched.
        HzAccountManager.setAccount(null, null);
        ActivityController<NUXConsentLauncherActivity> failed = start("{}");
        assertNull(shadowOf(failed.get()).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("NUXConsentLauncherViewModel").stream()
                .anyMatch(l -> l.msg.startsWith("nux_consent_viewmodel_launch_failed")));
        failed.destroy();

        // Signed in: the next start fetches the token again.
        HzAccountManager.setAccount(new Account("user", "com.meta"), "TOKEN_1");
        ActivityController<NUXConsentLauncherActivity> controller = start("{\"source\":\"nux\"}");
        NUXConsentLauncherActivity activity = controller.get();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.meta.rl.consent.LAUNCH_CONSENT_FLOW", flow.getAction());
        assertEquals(activity.getPackageName(), flow.getPackage());
        assertEquals("rl_oculus_vr_nux_escape_hatch", flow.getStringExtra("flow_name"));
        assertEquals("TOKEN_1", flow.getStringExtra("TOKEN"));
        assertEquals("{\"source\":\"nux\"}", flow.getStringExtra("extra_params"));
        assertTrue(flow.getBooleanExtra("enable_consent_screen_resizing", false));
        assertTrue(flow.getBooleanExtra("disable_dialog_style", false));
        // The system resolves the intent to the consent screen.
        assertEquals(CUIFComposeActivity.class.getName(),
                activity.getPackageManager().resolveActivity(flow, 0).activityInfo.name);

        // Another flow's end leaves it open; its own flow's end closes it.
        ConsentObserverRegistry.publish(new FlowResult("other_flow", "APPROVED", null));
        // Results are matched on flow name, so "other_flow" finishes nothing even though its
        // outcome is APPROVED.
        assertFalse(activity.isFinishing());
        ConsentObserverRegistry.publish(new FlowResult("rl_oculus_vr_nux_escape_hatch", "APPROVED", null));
        assertTrue(activity.isFinishing());
        controller.destroy();
        // destroy must unregister the listener, so the ended activity is no longer in the
        // registry's observers.
        assertFalse(ConsentObserverRegistry.observers.contains(activity.consentListener));
    }
}

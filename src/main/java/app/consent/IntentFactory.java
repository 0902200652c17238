package app.consent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.meta.rl.trust.service.consent.ui.BlockingCUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

/**
 * Builds the PendingIntents that start a consent flow on the prompt screen.
 */
public final class IntentFactory {
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_CALLBACK_ID = "callback_id";

    private IntentFactory() {
    }

    /**
     * An intent for the prompt screen (the blocking one when blocking) showing flowName, starting
     * at initialPrompt when one is given, with extraParams as the flow's extra parameters (JSON).
     * source and callbackId say who asked. Each flow and caller gets its own request code, so two
     * pending flows do not replace each other's extras.
     */
    public static PendingIntent createConsentIntent(Context context, String source, String flowName, String initialPrompt,
            String extraParams, String callbackId, boolean blocking, boolean forceOffline) {
        Intent intent = new Intent(context, blocking ? BlockingCUIFComposeActivity.class : CUIFComposeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flow_name", flowName);
        if (initialPrompt != null) {
            intent.putExtra("prompt_name", initialPrompt);
        }
        if (extraParams != null) {
            intent.putExtra("extra_params", extraParams);
        }
        intent.putExtra("force_offline", forceOffline);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_CALLBACK_ID, callbackId);
        int requestCode = (flowName + "|" + callbackId).hashCode();
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

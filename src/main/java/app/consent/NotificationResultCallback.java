/*
 * Handles the ActivityResult returned after a notification click. When the result code is not -1
 * it logs the "error" string extra, and it always tells the activity's view model to finish
 * handling.
 */
package app.consent;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.meta.rl.trust.service.notifications.ui.OnNotificationClickHandlerActivity;

public final class NotificationResultCallback<O> implements ResultCallback {
    public final OnNotificationClickHandlerActivity activity;

    public NotificationResultCallback(OnNotificationClickHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        // The view model is fetched before the result is checked, so the finishHandling call below
        // has a target on every path.
        FlowController viewModel = (FlowController) activity.viewModel$delegate.getValue();
        Intrinsics.checkNotNull(result);
        Intrinsics.checkNotNullParameter(result, 0);
        if (result.resultCode != -1) {
            Intent data = result.data;
            // A result with no data intent logs a null error instead of failing.
            String error = data != null ? data.getStringExtra("error") : null;
            LogFacade.INSTANCE.info("OnNotificationClickHandlerViewModel",
                    OutlinedHelpers.appendBoth("Activity result not OK. Error: ", error, ActionParamExtractor.newStringBuilder()));
        }
        viewModel.finishHandling();
    }
}

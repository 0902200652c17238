/*
 * Handles the result of the on-boot trigger. It always clears the blocking flag first, then
 * branches on success. On success it sets handled and exits blocking mode at once, unless the view
 * model reports the activity as paused, in which case the log says the exit waits for onResume. On
 * failure it stores OnBootTriggerStatus.Handled in blockingResult and exits blocking mode with a
 * failure reason.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;
import com.meta.rl.trust.service.consent.ui.OnBootFlowViewModel;

public final class OnBootTriggerResultHandler extends Lambda implements Function1 {
    public final OnBootConsentLauncherActivity this$0;

    public OnBootTriggerResultHandler(OnBootConsentLauncherActivity activity) {
        this$0 = activity;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ConsentTriggerCompletionResult2 result = (ConsentTriggerCompletionResult2) object;
        Intrinsics.checkNotNullParameter(result, 0);
        MutableState.setBoolean(OnBootConsentLauncherActivity.getViewModel(this$0).blocking, false);
        boolean success = result.success;
        OnBootFlowViewModel model = OnBootConsentLauncherActivity.getViewModel(this$0);
        OnBootFlowViewModel exitingModel;
        String reason;
        if (success) {
            MutableState.setBoolean(model.handled, true);
            LogFacade log = LogFacade.INSTANCE;
            log.debug("OnBootConsentLauncherActivity", "Handle trigger successful");
            // The paused check reads the view model's current value at the moment the result
            // arrives.
            if (MutableState.getBooleanValue(OnBootConsentLauncherActivity.getViewModel(this$0).paused)) {
                log.debug("OnBootConsentLauncherActivity", "Activity paused, will exit boot blocking mode onResume");
            } else {
                exitingModel = OnBootConsentLauncherActivity.getViewModel(this$0);
                reason = TextConcat.concat("Processed ", "OnBoot", " trigger successfully. Exiting boot blocking mode right away");
                exitingModel.exitBlockingMode(reason);
            }
        } else {
            model.blockingResult.assign(OnBootTriggerStatus.Handled);
            LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", "Failed to launch blocking flow. Exiting boot blocking mode");
            exitingModel = OnBootConsentLauncherActivity.getViewModel(this$0);
            reason = "Failed to handle trigger";
            exitingModel.exitBlockingMode(reason);
        }
        return Unit.INSTANCE;
    }
}

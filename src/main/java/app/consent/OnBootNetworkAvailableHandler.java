/*
 * Reacts to an available network. It logs the network, posts the view model's online runnable,
 * cancels any pending timeout runnable and sets connected to true. This cancels the timeout that
 * the lost-network handler schedules, so a connection that returns in time never triggers it.
 */
package app.consent;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;
import com.meta.rl.trust.service.consent.ui.OnBootFlowViewModel;

public final class OnBootNetworkAvailableHandler extends Lambda implements Function1 {
    public final OnBootConsentLauncherActivity this$0;

    public OnBootNetworkAvailableHandler(OnBootConsentLauncherActivity activity) {
        this$0 = activity;
        super(1);
    }

    @Override
    public final Object invoke(Object network) {
        Intrinsics.checkNotNullParameter(network, 0);
        OnBootFlowViewModel model = OnBootConsentLauncherActivity.getViewModel(this$0);
        LogFacade.INSTANCE.debug("OnBootFlowViewModel",
                OutlinedHelpers.appendLabeled(network, "Network available", ActionParamExtractor.newStringBuilder()));
        Handler handler = model.handler;
        handler.post(model.onlineRunnable);
        handler.removeCallbacks(model.timeoutRunnable);
        MutableState.setBoolean(model.connected, true);
        return Unit.INSTANCE;
    }
}

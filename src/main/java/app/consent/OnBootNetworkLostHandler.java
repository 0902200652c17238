/*
 * Reacts to a lost network. It reads the retry delay from the view model, logs it, and sets
 * connected to false. It then schedules the timeout runnable after that delay and removes any
 * pending online runnable, so only one of the two outcomes stays queued.
 */
package app.consent;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;
import com.meta.rl.trust.service.consent.ui.OnBootFlowViewModel;

public final class OnBootNetworkLostHandler extends Lambda implements Function1 {
    public final OnBootConsentLauncherActivity this$0;

    public OnBootNetworkLostHandler(OnBootConsentLauncherActivity activity) {
        this$0 = activity;
        super(1);
    }

    @Override
    public final Object invoke(Object network) {
        Intrinsics.checkNotNullParameter(network, 0);
        OnBootFlowViewModel model = OnBootConsentLauncherActivity.getViewModel(this$0);
        LogFacade log = LogFacade.INSTANCE;
        ValueHolder retryDelay = model.retryDelay;
        long delay = OutlinedUnboxing.toLong(retryDelay.getValue());
        log.debug("OnBootFlowViewModel",
                OutlinedCommon.appendAndBuild(" to restore connectivity.",
                        OutlinedHelpers.newBuilder("Internet connection lost. Waiting ").append(delay)));
        MutableState.setBoolean(model.connected, false);
        Handler handler = model.handler;
        // If a network becomes available before the delay ends, the timeout runnable is removed.
        // For example, with a 5000 ms delay and a reconnect after 2000 ms, the timeout never
        // fires.
        handler.postDelayed(model.timeoutRunnable, OutlinedUnboxing.toLong(retryDelay.getValue()));
        handler.removeCallbacks(model.onlineRunnable);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that writes each state value it receives into the on-boot view model's state holder,
 * which it accesses as a MutableState.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;

public final class OnBootStateUpdater extends Lambda implements Function1 {
    public final OnBootConsentLauncherActivity this$0;

    public OnBootStateUpdater(OnBootConsentLauncherActivity activity) {
        this$0 = activity;
        super(1);
    }

    @Override
    public final Object invoke(Object state) {
        Intrinsics.checkNotNullParameter(state, 0);
        ((MutableState) OnBootConsentLauncherActivity.getViewModel(this$0).stateHolder).assign(state);
        return Unit.INSTANCE;
    }
}

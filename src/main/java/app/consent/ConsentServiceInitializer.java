/*
 * A zero-argument function that, each time it is invoked, asks the activity's static
 * createConsentService for a new Controller for the activity captured here.
 */
package app.consent;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;

/** Makes the on-boot screen's consent-service Controller (on first use). */
public final class ConsentServiceInitializer extends BaseFunction implements Function0 {
    public final OnBootConsentLauncherActivity activity;

    public ConsentServiceInitializer(OnBootConsentLauncherActivity activity) {
        // The 0 passed to the superclass matches the zero arguments that invoke takes.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return OnBootConsentLauncherActivity.createConsentService(activity);
    }
}

package horizon.platform.service.consent.transport.v1;

import app.consent.ConsentFlowSerializer;

/**
 * The companion of the launch_consent_if_required payload (LaunchConsentRequest): its serializer.
 */
public final class LaunchConsentIfRequired$Companion {
    // The int only tells this constructor apart.
    public LaunchConsentIfRequired$Companion(int unused) {
    }

    public final ConsentFlowSerializer serializer() {
        return ConsentFlowSerializer.INSTANCE;
    }
}

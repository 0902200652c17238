package app.consent;

import com.meta.rl.trust.service.api.RLCPConsentDownloader;

import java.util.List;

/**
 * Handles CheckBlockingConsentFlowsQuery: when the server names consent flows that block the
 * device, "on_boot_blocking_consent_eligible" is set in the service's OS preferences, which the
 * on-boot consent screen watches.
 */
public final class BlockingFlowCallback implements ResultCallback {
    public static final String ELIGIBLE_KEY = "on_boot_blocking_consent_eligible";

    public final RLCPConsentDownloader downloader;

    public BlockingFlowCallback(RLCPConsentDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onSuccess(Object response) {
        List<String> flows = ((CheckBlockingConsentFlowsResponse) response).blockingFlows;
        boolean blocking = flows != null && !flows.isEmpty();
        Analytics.getInstance().log(downloader.context, "RLTS_CheckBlockingConsentFlows_onSuccess",
                "Blocking consent flows: " + flows);
        if (blocking) {
            ConsentStorage.getInstance(downloader.context).putBoolean(ELIGIBLE_KEY, true);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        Analytics.getInstance().log(downloader.context, "RLTS_CheckBlockingConsentFlows_onFailure", "ERROR",
                e == null ? "null" : String.valueOf(e.getMessage()));
    }
}

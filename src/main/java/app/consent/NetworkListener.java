/*
 * Handles the server's answer to a consent upload. A stored decision sets the type's
 * upload-acknowledged flag, logs, and completes the uploader's future with WorkSuccess; a refusal
 * or failure logs and hands the uploader to ConsentDownloadFailureHandler.
 */
package app.consent;

import com.meta.rl.trust.service.api.RLCPConsentUploader;
import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;

/**
 * Completes a consent upload: a stored decision marks the upload acknowledged (so the sync
 * manager queues no new upload for it); a refusal or failure retries.
 */
public final class NetworkListener implements ResultCallback {
    public final ConsentType consentType;
    public final RLCPConsentUploader uploader;

    public NetworkListener(ConsentType consentType, RLCPConsentUploader uploader) {
        this.consentType = consentType;
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(Object response) {
        ConsentMutationResult result = (ConsentMutationResult) response;
        // A null result, or a success field that is null or false, counts as a refusal.
        if (result == null || !Boolean.TRUE.equals(result.success)) {
            Analytics.logEvent("RLTS_RLCPConsentUploader_onSuccess", "WARNING",
                    "Server did not store consent " + consentType);
            ConsentDownloadFailureHandler.handleFailure(uploader);
            return;
        }
        ConsentKeys keys = ConsentKeys.forType(consentType);
        // A type with no keys stores no acknowledged flag, but the upload still completes as a
        // success.
        if (keys != null) {
            PrefStore.setValue(PrefType.BOOLEAN, RLCPNetworkWorkerBase.manager, true, keys.uploadAcknowledgedPrefStoreKey);
        }
        Analytics.logEvent("RLTS_RLCPConsentUploader_onSuccess", "INFO", "Uploaded consent " + consentType);
        uploader.resultFuture.set(new WorkSuccess());
    }

    @Override
    public void onFailure(Throwable e) {
        // A null throwable is logged as "null" rather than read for its message.
        Analytics.logEvent("RLTS_RLCPConsentUploader_onFailure", "ERROR",
                "Upload of " + consentType + " failed: " + (e == null ? "null" : e.getMessage()));
        ConsentDownloadFailureHandler.handleFailure(uploader);
    }
}

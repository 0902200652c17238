/*
 * Ends one consent pull for its downloader. A success with a change list records the server time,
 * applies the changes and sets the result future to success. A success without a change list, or a
 * failure, is logged and passed to the failure handler. In every case the downloader is then told
 * the pull is complete.
 */
package app.consent;

import com.google.common.collect.ImmutableList;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;

/** Applies an incremental consent pull and completes the download with its outcome. */
public final class LoginListener implements ResultCallback {
    public final RLCPConsentDownloader downloader;

    public LoginListener(RLCPConsentDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onSuccess(Object response) {
        ConsentPullResult result = (ConsentPullResult) response;
        ImmutableList<ConsentChange> changes = RLCPConsentDownloader.getChangedTypes(result);
        // A null change list is handled like a failed pull, so lastServerTime is not updated and
        // no changes are applied here.
        if (changes == null) {
            Analytics.getInstance().log(downloader.context, "RLTS_RLCPConsentDownloader_onSuccess_changedTypesNull",
                    "WARNING", "Updated consents fetched, but changedTypes is null.");
            ConsentDownloadFailureHandler.handleFailure(downloader);
        } else {
            // An empty list still advances the server time and completes with success. Only the
            // log line is skipped.
            if (!changes.isEmpty()) {
                Analytics.getInstance().log(downloader.context, "RLTS_RLCPConsentDownloader_onSuccess_somethingUpdated",
                        "Syncing " + changes);
            }
            downloader.lastServerTime = result.serverTime;
            RLCPConsentDownloader.applyChanges(downloader, changes);
            downloader.resultFuture.set(new WorkSuccess());
        }
        RLCPConsentDownloader.notifyComplete(downloader.context);
    }

    @Override
    public void onFailure(Throwable e) {
        String message = e == null ? "null" : String.valueOf(e.getMessage());
        Analytics.getInstance().log(downloader.context, "RLTS_RLCPConsentDownloader_onFailure", "ERROR", message);
        ConsentDownloadFailureHandler.handleFailure(downloader);
        RLCPConsentDownloader.notifyComplete(downloader.context);
    }
}

/*
 * Receives the result of the full-sync consent pull started during the NUX blocking screen and
 * applies it through the downloader. A result with a change list applies any changes and sets the
 * downloader's result future to an idle state; a missing change list or a failure goes to the
 * shared failure handler instead. Every path ends by notifying completion with the downloader's
 * context, and each outcome is logged to analytics.
 */
package app.consent;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;
import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;

import java.util.Iterator;

public final class NuxBlockingPullCallback implements ResultCallback {
  public final RLCPConsentDownloader downloader;

  public NuxBlockingPullCallback(RLCPConsentDownloader downloader) {
    this.downloader = downloader;
  }

  public void onConsentsFetched(ConsentPullResult result) {
    ImmutableList changedTypes = RLCPConsentDownloader.getChangedTypes(result);
    // A null change list is handled as a failure: nothing is applied and the result future is not
    // set on this path.
    if (changedTypes == null) {
      ConsentDownloadFailureHandler.handleFailure(downloader);

      Analytics.getInstance().log(downloader.context,
          "RLTS_RLCPNUXBlockingScreenPullCallback_onSuccess_changedTypesNull",
          "WARNING",
          "NUX blocking screen pull: Updated consents fetched, but changedTypes is null. No local updates happened.");
    } else {
      // An empty list skips logging and applying but still completes the result future below.
      if (!changedTypes.isEmpty()) {
        String text = "NUX blocking screen pull: Syncing " + changedTypes;
        Context context = downloader.context;
        Analytics.getInstance().log(context, "RLTS_RLCPNUXBlockingScreenPullCallback_onSuccess_somethingUpdated", text);

        // The scan only logs once when a hands tracking change is present; it stops at the first
        // match and does not filter the list.
        Iterator iterator = changedTypes.iterator();
        while (iterator.hasNext()) {
          if (((ConsentChange) iterator.next()).type == ConsentType.OCULUS_HANDS_TRACKING) {
            Analytics.getInstance().log(context, "RLTS_RLCPNUXBlockingScreenPullCallback_onSuccess",
                "NUX: hands tracking consent decision received");
            break;
          }
        }

        RLCPConsentDownloader.applyChanges(downloader, changedTypes);
      }
      ((RLCPNetworkWorkerBase) downloader).resultFuture.set(new ConsentIdle());
    }
    // Runs on both branches above, including the null change list.
    RLCPConsentDownloader.notifyComplete(downloader.context);
  }

  @Override
  public void onFailure(Throwable throwable) {
    // Falls back to the text null when there is no throwable or it has no message, so the log
    // calls never receive a null string.
    String message = "null";
    String str;
    if (throwable == null) {
      str = "null";
    } else {
      str = throwable.getMessage();
      if (str == null) {
        str = message;
      }
    }

    AppLog.error("RLTS-RLCPConsentDownloader", "NUX blocking screen pull: Could not fetch updated consents: %s", str);

    Context context = downloader.context;
    Analytics.getInstance().log(context, "RLTS_RLCPNUXBlockingScreenPullCallback_onFailure", "ERROR", str);

    // Failure handling runs before completion is notified, the same order as in onConsentsFetched.
    ConsentDownloadFailureHandler.handleFailure(downloader);

    RLCPConsentDownloader.notifyComplete(context);
  }

  @Override
  public void onSuccess(Object obj) {
    // The result arrives untyped and is cast; a value of another type throws ClassCastException
    // before anything is logged.
    onConsentsFetched((ConsentPullResult) obj);
  }
}

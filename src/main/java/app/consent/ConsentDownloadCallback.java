/*
 * Runs once a query executor is available and uses it to request updated consent decisions from
 * the server, choosing a full or an incremental pull. The executor arrives through accept; a null
 * executor goes to the shared failure handler and nothing is sent. A full sync either starts the
 * pull with a NUX blocking-screen callback or, when NUX polling is disabled, records that polling
 * was capped and sends nothing. An incremental pull uses a login callback and, once the first-time
 * NUX is marked complete, also asks the server whether any blocking consent flow applies to this
 * device.
 */
package app.consent;

import android.content.Context;
import android.os.Build;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;

import java.util.function.Consumer;

public final class ConsentDownloadCallback implements Consumer {

  public final RLCPConsentDownloader downloader;
  /**
   * When true the request sends time 0 instead of the last stored sync time, and the full-sync
   * branch below is taken.
   */
  public final boolean forceFullSync;
  public final String deviceGenerationId;
  public final boolean nuxPollingEnabled;

  public ConsentDownloadCallback(
      RLCPConsentDownloader downloader,
      String deviceGenerationId,
      boolean forceFullSync,
      boolean nuxPollingEnabled) {
    this.downloader = downloader;
    this.forceFullSync = forceFullSync;
    this.deviceGenerationId = deviceGenerationId;
    this.nuxPollingEnabled = nuxPollingEnabled;
  }

  @Override
  public void accept(Object o) {
    // The consumer is untyped, so the argument is cast; a value of another type throws
    // ClassCastException here.
    ConsentQueryResult consentQueryResult = (ConsentQueryResult) o;
    if (consentQueryResult == null) {
      ConsentDownloadFailureHandler.handleFailure(downloader);
    } else {
      boolean isFullSync = forceFullSync;
      long lastSyncSeconds = PrefStore.getStoredTime(RLCPConsentDownloader.consentPrefStore);
      QueryParams builder = new QueryParams();

      // A full sync sends 0; otherwise the stored last sync time in seconds is narrowed to int,
      // keeping only its low 32 bits, so a stored 2147483648 would be sent as -2147483648.
      Integer timestamp = isFullSync ? 0 : (int) lastSyncSeconds;
      if (timestamp != null) {
        GraphQlInputHelper.put(GraphQlCallInput.A00(builder.params), timestamp, "time");
      }
      // Build.getSerial throws SecurityException without the needed permission; the request then
      // carries this literal text as device_id.
      String serial = "PERMISSION_DENIED";
      try {
        serial = Build.getSerial();
      } catch (SecurityException e) {
        // Serial stays at the placeholder value.
      }
      builder.put("device_id", serial);
      builder.put("device_generation_id", deviceGenerationId);
      builder.put("caller_id", "RLTS_SYNC_SERVICE");
      Query query =
          new Query(
              builder,
              UpdatedConsentDecisionsResponse.class,
              "UpdatedConsentDecisionsQuery");
      if (isFullSync) {
        if (nuxPollingEnabled) {
          NuxBlockingPullCallback callback = new NuxBlockingPullCallback(downloader);
          // The same callback is wrapped for both the error path and the response path, so it sees
          // either outcome of this query.
          consentQueryResult.execute(new ErrorDispatcher(callback, 1), new ResponseHandler(callback, 0), query);
        } else {
          // With NUX polling off, a full sync sends no query at all; it only stores
          // has_nux_polling_capped as true and logs the stop.
          PrefStore.setValue(
              PrefType.BOOLEAN,
              RLCPConsentDownloader.consentPrefStore,
              Boolean.TRUE,
              "has_nux_polling_capped");

          Analytics.getInstance().log(downloader.context,
              "RLTS_NUX_poll_capped_stopped",
              "NUX poll stopped because reaching cap.");
        }
      } else {
        LoginListener callback = new LoginListener(downloader);
        consentQueryResult.execute(new ErrorDispatcher(callback, 2), new ResponseHandler(callback, 1), query);
        // The flag may be absent; null is treated like false, so the blocking-flow check is
        // skipped until the flag is stored as true.
        Boolean nuxBlockingFlowCompleted =
            (Boolean) PrefStore.getValue(
                PrefType.BOOLEAN,
                RLCPConsentDownloader.consentPrefStore,
                /* key= */ "first_time_nux_complete");

        if (nuxBlockingFlowCompleted != null && nuxBlockingFlowCompleted) {
          Context context = downloader.context;
          Analytics.getInstance()
              .log(context, "RLTS_FTN_Completed_Check_Blocking_Eligibility", "Check blocking consent flow");

          QueryParams blockingRequestBuilder = new QueryParams();
          // The serial is read again for this second request, with the same fallback text.
          String blockingSerial = "PERMISSION_DENIED";
          try {
            blockingSerial = Build.getSerial();
          } catch (SecurityException e) {
            // Serial stays at the placeholder value.
          }
          blockingRequestBuilder.put("device_id", blockingSerial);
          String extraParams = "";
          try {
            // Extra params are filled only for these two device values; on any other device, or
            // when no hand tracking consent is stored, the request sends an empty string.
            String device = Build.DEVICE;
            if (device.equals("hollywood") || device.equals("seacliff")) {
              Boolean handsTrackingConsent =
                  (Boolean) PrefStore.getValue(
                      PrefType.BOOLEAN,
                      RLCPConsentDownloader.consentPrefStore,
                      ConsentKeys.getConsentedPrefStoreKey(ConsentType.OCULUS_HANDS_TRACKING));
              if (handsTrackingConsent == null) {
                Analytics.getInstance()
                    .log(context, "RLTS_getExtraParamsForBlockingFlowQuery",
                        "habtConsentValue is null, returning empty string");
              } else {
                // Built by concatenation: a stored true gives {"hand_tracking_opt_in":"true"},
                // with the boolean sent as a quoted string.
                extraParams = "{\"hand_tracking_opt_in\":\"" + String.valueOf(handsTrackingConsent) + "\"}";
              }
            }
          } catch (Exception e) {
            // Any failure while reading the device or preference is logged, and extraParams stays
            // empty because the assignment is the last step in the try block.
            String message = e.getMessage();
            Analytics.getInstance().log(
                context, "RLTS_getExtraParamsForBlockingFlowQuery", "ERROR", message == null ? "null" : message);
          }
          blockingRequestBuilder.put("extra_params_json_str", extraParams);
          blockingRequestBuilder.put("caller_id", "RLTS_SYNC_SERVICE");
          Query blockingQuery =
              new Query(
                  blockingRequestBuilder,
                  CheckBlockingConsentFlowsResponse.class,
                  "CheckBlockingConsentFlowsQuery");
          BlockingFlowCallback blockingCallback = new BlockingFlowCallback(downloader);
          // Issued after the incremental pull query has been handed to the executor.
          consentQueryResult.execute(
              new ErrorDispatcher(blockingCallback, 0),
              new ResponseHandler(blockingCallback, 2),
              blockingQuery);
        }
      }
    }
  }
}

/*
 * Runs one of three callbacks, chosen by kind. Kind 0 passes a result string to a consent
 * downloader. Kind 1 builds and sends a consent mutation for an uploader, taking the consent type
 * and version from the uploader's input data and the decision and its time from the preference
 * store; the uploader's future is completed here on every early exit. Any other kind plays the
 * select sound for a link and forwards the click.
 */
package app.consent;

import android.os.Build;
import android.view.View;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;
import com.meta.rl.trust.service.api.RLCPConsentUploader;
import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;
import com.lorletix.ocui.view.text.OCLink;

import java.util.function.Consumer;

public final class RltsTaskConsumer implements Consumer {
   public final int kind;
   public final Object target;

   public RltsTaskConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            ((RLCPConsentDownloader)this.target).handleResult((String)value);
            return;
         case 1: {
            RLCPConsentUploader uploader = (RLCPConsentUploader)this.target;
            ConsentQueryResult queryResult = (ConsentQueryResult)value;
            JobRequest jobRequest = uploader.params.inputData;
            String consentTypeName = jobRequest.getString("consent_type");
            String consentVersion = jobRequest.getString("consent_version");
            // A missing consent_type becomes an empty string before lookup; an unrecognized type
            // fails the future and stops here.
            ConsentType consentType = ConsentType.fromString(consentTypeName == null ? "" : consentTypeName);
            if (consentType == ConsentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
               uploader.resultFuture.setException(ObjectFactories.newRuntime("Could not get consent type from input data"));
               return;
            }

            LogTag prefStore;
            Boolean consented;
            try {
               prefStore = RLCPNetworkWorkerBase.manager;
               String consentedPrefStoreKey = ConsentKeys.getConsentedPrefStoreKey(consentType);
               consented = (Boolean)PrefStore.getValue(PrefType.BOOLEAN, prefStore, consentedPrefStoreKey);
            } catch (NullPointerException | ClassCastException e) {
               String errorMessage = ComposeChecks.appendAll("Failed to get consented value ", e.toString(), ScalarHelpers.newStringBuilder());
               AppLog.error("RLTS-RLCPConsentUploader", errorMessage, e);
               Analytics.flush();
               Analytics.record("RLTS_RLCPConsentUploader_startWork()", "ERROR", errorMessage);
               // Lookup failures are logged and recorded in analytics, then rethrown to the caller
               // instead of being set on the future.
               throw e;
            }

            // The decision time is read before the null check below; a stored time of 0 is treated
            // as no decision yet.
            int consentTime = (int)PrefStore.getDecisionTime(consentType, prefStore);
            if (consented == null) {
               uploader.resultFuture.setException(ObjectFactories.newRuntime("Error in getting consented value from preference store because getConsentedValue() returned null."));
               AppLog.info("RLTS-RLCPConsentUploader", "Error in getting consented value from preference store because getConsentedValue() returned null.");
               Analytics.flush();
               Analytics.record("RLTS_RLCPConsentUploader_startWork()", "ERROR", "Error in getting consented value from preference store because getConsentedValue() returned null.");
               return;
            }

            // With no recorded decision time there is nothing to upload, so the future completes
            // with ConsentIdle and no request is sent.
            if (consentTime == 0) {
               uploader.resultFuture.set(new ConsentIdle());
               return;
            }

            GraphQlCallInputBuilder inputBuilder = new GraphQlCallInputBuilder();
            String typeName = consentType.name();
            Checks.checkNotNull(typeName, 0);
            inputBuilder.put("type", typeName);

            // Build.getSerial throws SecurityException when the app lacks the needed permission,
            // and the request then carries this placeholder string.
            String deviceId = "PERMISSION_DENIED";
            try {
               deviceId = Build.getSerial();
            } catch (SecurityException e) {
            }

            Checks.checkNotNull(deviceId, 0);
            inputBuilder.put("device_id", deviceId);
            CallInputMap inputMap = inputBuilder.map;
            // value and time are added through GraphQlCallInput on the same input map, while the
            // string fields use put.
            CallInputAdder.add(GraphQlCallInput.A00(inputMap), consented, "value");
            Integer time = consentTime;
            if (time != null) {
               CallInputAdder.add(GraphQlCallInput.A00(inputMap), time, "time");
            }

            inputBuilder.put("caller_id", "RLTS_SYNC_SERVICE");
            inputBuilder.put("consent_version", consentVersion);
            GraphQlQuery query = new GraphQlQuery(inputBuilder, ConsentMutationResult.class, "RLCPConsentMutation");
            NetworkListener listener = new NetworkListener(consentType, uploader);
            ResponseHandler resultHandler = new ResponseHandler(listener, 3);
            // The listener, built from the consent type and the uploader, is shared by both the
            // error dispatcher and the response handler.
            queryResult.subscribe(new ErrorDispatcher(listener, 3), resultHandler, query);
            return;
         }
         default: {
            OCLink link = (OCLink)this.target;
            SpatialAudioHelper.playSelectAudio(link);
            // With no listener set, the link only plays its select sound.
            View.OnClickListener listener = link.A00;
            if (listener != null) {
               listener.onClick(link);
            }
            return;
         }
      }
   }
}

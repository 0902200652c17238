/*
 * Handles a change of one consent key: it may schedule an upload of the decision, records the
 * key's current state on the device, and logs a consent event. Everything is skipped when a
 * migration feature flag is off. The upload part runs only for supported keys, when uploads are
 * not globally disabled, the serial does not match an eight-hex-digit pattern, the user is in the
 * foreground (or UserManager is unavailable) and no device owner app is set; a change from the
 * preference listener first refreshes the stored decision time. Upload work is queued only when
 * the consent has a nonzero decision time, is not yet acknowledged and the hands tracking
 * precondition holds. The state part reads the value from secure settings or the consent client,
 * caches it in a static map and logs it as consented, withdrawn or read_error.
 */
package app.consent;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.meta.rl.trust.service.api.RLCPConsentUploader;
import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;
import com.lorletix.os.q4b.DeviceAdmin;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConsentSyncManager {

  public final Context context;
  public final ConsentRepository consentRepository;

  /**
   * The repository gets its own ConsentPreferences built from the same context; syncConsent later
   * reads that preferences object back through the repository.
   */
  public ConsentSyncManager(Context context) {
    this.context = context;
    final ConsentPreferences prefs = new ConsentPreferences(context);
    this.consentRepository = new ConsentRepository(prefs);
  }

  /**
   * source decides the label in the logged event and, for PREF_LISTENER, whether the decision time
   * is refreshed before upload. Unsupported keys skip the upload part but still get a state read
   * and an event.
   */
  public void syncConsent(final SyncSource source, final String consentKey) {
    String source_str = "unknown";

    final FeatureFlags flags = FeatureFlags.get(context);

    // With the flag off the method returns before any upload, state read or event, so nothing at
    // all is recorded for this change.
    if (!flags.isEnabled(
        "oculus_privacy_experiences_sessionbased:horizon_consents_migration_api_monitoring")) {
      final Analytics analytics = Analytics.getInstance();
      analytics.log(context, "RLTS_RLCPConsentSyncManager_triggerConsentSync", "Consent sync migration is not enabled. Skip sync.");
      return;
    }

    Analytics.getInstance().log(
        context,
        "RLTS_RLCPConsentSyncManager_triggerConsentSync",
        "Start consent sync. ConsentKey: " + consentKey + ". Source: " + source);

    // Maps the enum position to a label: 0 is pref_listener, 1 is job_scheduler, 2 is broadcast;
    // any other position keeps unknown.
    switch (source.ordinal()) {
      case 0:
        source_str = "pref_listener";
        break;
      case 2:
        source_str = "broadcast";
        break;
      case 1:
        source_str = "job_scheduler";
        break;
    }

    if (ConsentKeys.isSupportedKey(consentKey)) {
      final boolean shouldUpdateDecisionTime = SyncSource.PREF_LISTENER.equals(source);
      // Starts true and is cleared only at the end of the checks below, so every early exit from
      // the labelled block leaves the upload skipped.
      boolean skipUpload = true;
      uploadCheck:
      {
        if (ConsentKeys.isSupportedKey(consentKey)
            && !RLCPNetworkWorkerBase.defaultPool.isUploadDisabled()) {
          String serial = "PERMISSION_DENIED";
          try {
            serial = Build.getSerial();
          } catch (SecurityException e) {
            // Serial stays at the placeholder value.
          }
          // A serial of exactly eight lowercase hex digits, such as 0a1b2c3d, skips the upload;
          // the fallback text PERMISSION_DENIED does not match, so a device without serial
          // permission goes on to the checks.
          if (!serial.matches("^[0-9a-f]{8}$")) {
            final UserManager userManager = (UserManager) context.getSystemService("user");
            // A missing UserManager is only logged; control falls through to the device owner test
            // as if the user were in the foreground.
            if (userManager == null) {
              Log.e("OculusUserManager", "UserManager is null");
            } else if (!userManager.isUserForeground()) {
              Analytics.getInstance().logMessage(
                  "RLTS_RLCPConsentUploader_triggerConsentEntUpload()",
                  "INFO",
                  "Current user is not foreground, skip consent ent upload: " + consentKey);
              // Leaves the labelled block with skipUpload still true.
              break uploadCheck;
            }
            // Managed devices with a device owner app do not upload.
            if (new DeviceAdmin(context).getCurrentDeviceOwnerApp() == null) {
              skipUpload = false;
            }
          }
        }
      }
      if (!skipUpload) {
        Analytics.getInstance().logMessage(
            "RLTS_RLCPConsentUploader_triggerConsentEntUpload()",
            "INFO",
            "Uploading consentKey: " + consentKey + ". shouldUpdateDecisionTime: " + shouldUpdateDecisionTime);
        final ConsentType consentType = ConsentKeys.getConsentType(consentKey);
        if (consentType != null) {
          // The store is a shared static on the worker base class; the first caller to find it
          // null creates it from the application context and publishes it for later reads. The
          // same lazy fetch is repeated before each use below.
          LogTag store = RLCPNetworkWorkerBase.manager;
          if (store == null) {
            store = LogTag.from(context.getApplicationContext());
            RLCPNetworkWorkerBase.manager = store;
          }
          final long handsTrackingDecisionTime =
              PrefStore.getDecisionTime(ConsentType.OCULUS_HANDS_TRACKING, store);
          // Example: with no stored hands tracking decision (time 0) on any other device, this is
          // false, and the upload below is never queued even if this consent has its own decision
          // time.
          final boolean uploadPrecondition =
              handsTrackingDecisionTime != 0L
                  || Build.DEVICE.equals("hollywood")
                  || Build.DEVICE.equals("seacliff");
          Analytics.getInstance().logMessage(
              "RLTS_RLCPConsentUploader_triggerConsentEntUpload()",
              "INFO",
              "Hands tracking consent decision time is: " + handsTrackingDecisionTime
                  + ". uploadPrecondition is: " + uploadPrecondition);
          // Only preference-listener changes refresh the decision time, so job or broadcast
          // triggers upload with the time already stored.
          if (shouldUpdateDecisionTime) {
            LogTag updateStore = RLCPNetworkWorkerBase.manager;
            if (updateStore == null) {
              updateStore = LogTag.from(context.getApplicationContext());
              RLCPNetworkWorkerBase.manager = updateStore;
            }
            if (ConsentKeys.isSupportedKey(consentKey)) {
              final StringBuilder message = new StringBuilder();
              final String serverDecisionTime =
                  (String) PrefStore.getValue(
                      PrefType.STRING, updateStore, ConsentKeys.getServerDecisionTimePrefStoreKey(consentKey));
              Analytics.getInstance().logMessage(
                  "RLCPPreferenceStoreKeyManager_hasServerDecisionTime",
                  "INFO",
                  "Server decision time for consentKey: " + consentKey + " decisionTime: " + serverDecisionTime);
              Number decisionTime;
              // The server decision time is used only when the string is non-empty and parses to a
              // number; otherwise the local branch runs.
              if (!TextUtils.isEmpty(serverDecisionTime)
                  && (decisionTime =
                          PrefStore.parseTime(
                              (String) PrefStore.getValue(
                                  PrefType.STRING,
                                  updateStore,
                                  ConsentKeys.getServerDecisionTimePrefStoreKey(consentKey))))
                      != null) {
                message.append(
                    consentKey + ": should update with server decision time: " + decisionTime.toString());
                // The server time is used once: the key is overwritten with an empty string, so
                // the next refresh takes the local branch unless a new server value is stored.
                PrefStore.setValue(
                    PrefType.STRING, updateStore, "", ConsentKeys.getServerDecisionTimePrefStoreKey(consentKey));
              } else {
                // Clearing the acknowledged flag makes the check further down treat this consent
                // as not yet uploaded.
                PrefStore.setValue(
                    PrefType.BOOLEAN,
                    updateStore,
                    false,
                    ConsentKeys.getUploadConsentAcknowledgedPrefStoreKey(consentKey));
                final long localDecisionTime =
                    PrefStore.parseTime(
                        (String) PrefStore.getValue(
                            PrefType.STRING, updateStore, ConsentKeys.getDecisionTimePrefStoreKey(consentKey)));
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                final long nowSeconds = unit.toSeconds(System.currentTimeMillis());
                decisionTime = nowSeconds;
                // When the wall clock is behind the stored decision time, the new time is the
                // stored one plus seconds since boot, so it never goes backwards. Example: stored
                // 1000, now 900 and 50 seconds since boot give 1050.
                if (nowSeconds < localDecisionTime) {
                  final long elapsedSeconds = unit.toSeconds(SystemClock.elapsedRealtime());
                  decisionTime = localDecisionTime + elapsedSeconds;
                  AppLog.warn("RLTS-RLCPConsentUploader", "Time in past, adding %s to last time", elapsedSeconds);
                }
                message.append(
                    consentKey + ": should update with local decision time: " + decisionTime.toString());
              }
              String outcome;
              // A computed 0 for the hands tracking key is not written, leaving the earlier stored
              // time in place.
              if (consentKey.equals(ConsentKeys.HAND_TRACKING.consentedPrefStoreKey)
                  && decisionTime.longValue() == 0L) {
                outcome = "Should never update hands tracking decision time to 0. Skip.";
              } else {
                // Stored as a decimal string, the form parseTime reads back from this key in the
                // local branch.
                PrefStore.setValue(
                    PrefType.STRING,
                    updateStore,
                    Long.toString(decisionTime.longValue()),
                    ConsentKeys.getDecisionTimePrefStoreKey(consentKey));
                outcome = ". Updated to: " + decisionTime.toString();
              }
              message.append(outcome);
              Analytics.getInstance().logMessage(
                  "RLTS_RLCPConsentUploader_updateConsentDecisionTime()", "INFO", message.toString());
            }
          }
          LogTag typeStore = RLCPNetworkWorkerBase.manager;
          if (typeStore == null) {
            typeStore = LogTag.from(context.getApplicationContext());
            RLCPNetworkWorkerBase.manager = typeStore;
          }
          // Only a consent with a nonzero decision time is considered for upload.
          if ((int) PrefStore.getDecisionTime(consentType, typeStore) != 0) {
            LogTag ackStore = RLCPNetworkWorkerBase.manager;
            if (ackStore == null) {
              ackStore = LogTag.from(context.getApplicationContext());
              RLCPNetworkWorkerBase.manager = ackStore;
            }
            final Boolean uploadAcknowledged =
                (Boolean) PrefStore.getValue(
                    PrefType.BOOLEAN, ackStore, ConsentKeys.getUploadConsentAcknowledgedPrefStoreKey(consentKey));
            // A missing acknowledged flag counts as not acknowledged, so a consent that was never
            // acknowledged is queued.
            if (uploadPrecondition && (uploadAcknowledged == null || !uploadAcknowledged)) {
              final JobParamsBuilder inputBuilder = new JobParamsBuilder();
              final Map<String, Object> values = inputBuilder.values;
              // The work input names the consent type by its enum name and leaves consent_version
              // null.
              values.put("consent_type", consentType.name());
              values.put("consent_version", null);
              final JobRequest workInput = inputBuilder.build();
              WorkScheduler.enqueueOneTimeWork(context, workInput, RLCPConsentUploader.class);
              Analytics.getInstance().logMessage(
                  "RLTS_RLCPConsentUploader_triggerConsentEntUpload",
                  "INFO",
                  "Upload one time work request enqueued with " + workInput.toString());
            }
          }
        }
      }
    }

    // From here the method runs for every key that passed the feature flag, whether or not an
    // upload was attempted.
    ConsentRepository rep = consentRepository;
    ConsentPreferences prefs = rep.preferences;

        String result;
        ConsentState state;
        if ("location_mode".equals(consentKey)) {
            // Location counts as consented only in high-accuracy mode; a missing setting defaults
            // to off, and every other mode is recorded as withdrawn.
            boolean currentRequiredValue = Settings.Secure.getInt(
                    prefs.context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF)
                    == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
            ConsentPreferences.deviceConsentStates.put(
                    consentKey, currentRequiredValue ? ConsentState.CONSENTED : ConsentState.WITHDRAWN);
            state = ConsentPreferences.deviceConsentStates.get(consentKey);
        } else if (!ConsentPreferences.deviceConsentStates.containsKey(consentKey)
                || "hand_tracking_enabled".equals(consentKey)) {
            // Keys not yet cached, and hand_tracking_enabled every time, are read fresh from the
            // consent client; other cached keys reuse the static map.
            state = null;
            boolean consentValue = false;
            try {
                consentValue = prefs.consentStore.client.getConsent(consentKey);
            } catch (IllegalArgumentException e) {
                AppLog.error("ConsentUtil", "Failed to get consent value for key: %s. Error: %s", consentKey, e);
                // An IllegalArgumentException from the client becomes READ_ERROR.
                state = ConsentState.READ_ERROR;
            } catch (RuntimeException e) {
                // ServiceSpecificException is matched by class name; any other RuntimeException
                // propagates out of syncConsent, so no event is logged for that call.
                if ("android.os.ServiceSpecificException".equals(e.getClass().getName())) {
                    AppLog.error("ConsentUtil", "Failed to get consent value for key: %s. Error: %s", consentKey, e);
                    state = ConsentState.READ_ERROR;
                } else {
                    throw e;
                }
            }
            // A read error is not written to the cache, so the next call for this key asks the
            // client again.
            if (state != ConsentState.READ_ERROR) {
                ConsentPreferences.deviceConsentStates.put(
                        consentKey, consentValue ? ConsentState.CONSENTED : ConsentState.WITHDRAWN);
                state = ConsentPreferences.deviceConsentStates.get(consentKey);
            }
        } else {
            state = ConsentPreferences.deviceConsentStates.get(consentKey);
        }
        // A null state is reported as read_error, the same as READ_ERROR and any unlisted enum
        // value.
        if (state == null) {
            result = "read_error";
        } else {
            switch (state) {
                case CONSENTED:
                    result = "consented";
                    break;
                case WITHDRAWN:
                    result = "withdrawn";
                    break;
                case READ_ERROR:
                    result = "read_error";
                    break;
                default:
                    result = "read_error";
                    break;
            }
        }

    // The event carries the key, the resolved label and the source label computed at the start.
    final ConsentEventBuilder logEvent = ConsentEventLogger.create("oculus_mobile_consents");
    logEvent.put("consent_type", consentKey);
    logEvent.put("consent_value", result);
    logEvent.put("source", source_str);
    logEvent.put("logger_source", "RLCPConsentLogger");
    rep.eventLogger.log(logEvent, false);
  }
}

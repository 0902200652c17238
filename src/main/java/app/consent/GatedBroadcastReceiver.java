/*
 * Gates incoming broadcasts and then runs receiver-specific handling. onReceive first defers to
 * the base receiver's checks. For intents that name a component, it then asks the PackageManager
 * whether this app's matching receiver declares the intent's action in its manifest filter; any
 * rejection is written to the audit logger and stops processing. Accepted intents reach
 * handleReceivedIntent, which picks one of three paths by runtime class: a config-push writer for
 * DeviceConfigClientReceiver, notification click, shown and silent-payload handling for
 * RLTSNotificationsReceiver, and consent-download scheduling with network-callback registration
 * for RLCPDataChangeReceiver. An "allow" decision is logged only after that handler returns
 * normally.
 */
package app.consent;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.facebook.xplat.fbglog.FbGlog;
import com.meta.rl.trust.service.RLCPDataChangeReceiver;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;
import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;
import com.meta.rl.trust.service.notifications.NotificationPushPayload;
import com.meta.rl.trust.service.notifications.RLTSNotificationsReceiver;
import com.lorletix.deviceconfigclient.DeviceConfigClientReceiver;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;
import com.lorletix.os.q4b.DeviceAdmin;
import com.lorletix.vrnotifications.properties.NotificationsProperties;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Broadcast receiver that only handles intents which pass the checks of BaseBroadcastReceiver and,
 * when the intent names a component, whose action is declared in this receiver's manifest filter.
 * Every decision is reported to the audit logger.
 */
public abstract class GatedBroadcastReceiver extends BaseBroadcastReceiver {


  /**
   * Final, so subclasses cannot bypass the gate and can only add behaviour through the dispatch in
   * handleReceivedIntent. Each early return leaves one denial entry in the audit log, and the
   * allow entry is written last.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {

    // Computed before the base checks run; its only use is to shift the upper bound of the action
    // scan further down.
    final boolean hasExtraAction = Checks.hasExtraAction(context, intent);
    // Builds the label that tags every audit entry by joining the app package and the component
    // name with '/', e.g. package p and component name R give "p/R".
    String componentNameWithPackageName = ComposeHelpers.getComponentName(this);
    componentNameWithPackageName =
        Strings.joinWithSeparator(context.getPackageName(), componentNameWithPackageName, '/');

    // The base receiver's checks run first; only a SecurityException from them is handled here,
    // and any other exception leaves onReceive without an audit entry.
    try {
      super.onReceive(context, intent);
    } catch (SecurityException e) {
      final boolean isSignatureNotFoundException = (e instanceof SignatureNotFoundException);
      // The denial reason is a fixed tag for a missing signature, otherwise the exception's name
      // followed by its string form, so different security failures stay distinguishable in the
      // log.
      AuditLoggerHolder.logger.logDenied(
          intent,
          componentNameWithPackageName,
          isSignatureNotFoundException
              ? "signature_not_found"
              : Strings.concat("security_exception: ", ComposeHelpers.getExceptionName(e), ": ", e));
      // A missing signature is rethrown after logging, so it propagates out of onReceive; every
      // other SecurityException is swallowed and the intent is dropped.
      if (isSignatureNotFoundException) {
        throw e;
      }
      return;
    }

    // The following block validates the intent based on its Action. It is only executed if the
    // intent names a component.
    if (intent.getComponent() != null) {
      // A null action is compared as the empty string, so it can only match a filter that declares
      // an empty action.
      final String intentAction = intent.getAction() != null ? intent.getAction() : "";
      boolean isIntentAllowed = false;

      // Compare the received intent against the intent filter for this receiver in the manifest.
      // Fresh intents carrying only the action are used when querying for broadcast receivers.
      final PackageManager packageManager = context.getPackageManager();
      // The query intents carry no component, so queryBroadcastReceivers returns every receiver
      // whose filter matches; the loops below then pick out this app's target class.
      final Intent queryIntentWithAction = new Intent(intentAction);
      // Also query with the received intent's data, if any
      final Intent queryIntentWithUri = new Intent(intentAction);
      // The data URI is copied so that receivers whose filters declare data elements can match;
      // when the intent has no data, both query intents are identical and the second query repeats
      // the first.
      Uri uri = intent.getData();
      if (uri != null) {
        queryIntentWithUri.setData(uri);
      }
      try {
        // The label lets the first match leave both the query loop and the receiver loop at once.
        search:
        for (Intent queryIntent :
            (List<Intent>) Checks.listOf(new Intent[] {queryIntentWithAction, queryIntentWithUri})) {
          // GET_RESOLVED_FILTER makes each ResolveInfo carry the IntentFilter that matched, which
          // is read below as info.filter.
          List<ResolveInfo> receivers =
              packageManager.queryBroadcastReceivers(queryIntent, PackageManager.GET_RESOLVED_FILTER);
          for (ResolveInfo info : receivers) {
            PackageItemInfo activityInfo = info.activityInfo;
            // Only receivers declared in this app's own package count; a matching receiver in
            // another package never allows the intent.
            if (activityInfo != null && activityInfo.packageName.equals(context.getPackageName())) {
              ComponentName component = intent.getComponent();
              // Compares the receiver's declared class name with the class the intent targets.
              if (info.activityInfo.name.equals(
                  String.valueOf(component != null ? component.getClassName() : null))) {
                IntentFilter filter = info.filter;
                // Inclusive upper bound of the action scan. A filter with 3 actions gives
                // lastActionIndex 2 when hasExtraAction is true, so indices 0, 1 and 2 are
                // compared, and 3 when it is false.
                int lastActionIndex = filter.countActions() - (hasExtraAction ? 1 : 0);
                for (int i = 0; i <= lastActionIndex; i++) {
                  // Exact, case-sensitive comparison; compareTo returns 0 only for equal strings.
                  if (filter.getAction(i).compareTo(intentAction) == 0) {
                    isIntentAllowed = true;
                    break search;
                  }
                }
              }
            }
          }
        }
      } catch (RuntimeException e) {
        // A failed lookup is treated as an action missing from the manifest.
        AuditLoggerHolder.logger.logDenied(intent,
                              componentNameWithPackageName,
                              "action_not_in_manifest");
        return;
      }
      // Reached when neither query found this package's target class with a filter declaring the
      // action.
      if (!isIntentAllowed) {
        AuditLoggerHolder.logger.logDenied(intent,
                              componentNameWithPackageName,
                              "action_not_in_manifest");
        return;
      }
    }

    intent.getAction();
    // Runs only for intents that passed every gate above; an intent without a component faces only
    // the base checks.
    handleReceivedIntent(context, intent);

    // Written after handling, so a handler that throws leaves no allow record.
    AuditLoggerHolder.logger.logDecision(intent, componentNameWithPackageName, null, "allow");
  }


  /**
   * Handles an intent that passed the checks in onReceive, dispatching on the concrete receiver.
   */
  public void handleReceivedIntent(Context context, Intent intent) {
    // Each branch casts this to its receiver type and reads that receiver's fields. Any receiver
    // not matched by the first two tests goes to the final branch.
    if (this instanceof DeviceConfigClientReceiver) {
      DeviceConfigClientReceiver __this = (DeviceConfigClientReceiver) this;
      // Only the set-client-values action is handled on this receiver; any other action does
      // nothing.
      if (ActionMatcher.matches(intent.getAction(),
              "oculus.intent.action.DC_SET_CLIENT_VALUES")) {
        // Wall-clock milliseconds; passed to recordPush together with the elapsed duration
        // computed at the end.
        long beginTime = System.currentTimeMillis();
        // The section opened here is closed early on the two no-write paths (see sectionEnded) or
        // after the push is recorded.
        Trace.beginSection("DeviceConfigClient.serviceSidePush.receive");
        boolean writeSuccessful = false;
        boolean inAutomation = false;
        String testExecutionUUID = null;
        boolean isEmergencyPush = false;
        // -1 marks an unknown push id, both as the initial value and as getLong's default when the
        // key is missing.
        long serviceSidePushId = -1;
        // set when the trace section was already closed before the push is recorded
        boolean sectionEnded = false;
        try {
          // The extras carry the push: "atm" automation flag, "te" test execution id, "id" push
          // id, "ep" emergency flag and "ir" the serialized storage representation.
          Bundle extras = intent.getExtras();
          if (extras != null) {
              // Each extra is read in its own try, so a bad value for one key is recorded and
              // logged while the others are still read or keep their defaults.
              try {
                  inAutomation = extras.getBoolean("atm");
              } catch (Exception e) {
                  LoggingConfig.recordException(context, e);
                  DeviceConfigClientReceiver.logWarning(__this,
                          "Could not parse bundle while getting isInAutomation value");
              }

              if (inAutomation) {
                  // Also sets the receiver's field, which gates the debug logs below; this method
                  // never sets it back to false.
                  __this.inAutomation = true;
                  try {
                      // The test id is read only in automation, so outside automation
                      // testExecutionUUID stays null and no result file is written later.
                      testExecutionUUID = extras.getString("te", null);
                  } catch (Exception e) {
                      LoggingConfig.recordException(context, e);
                      DeviceConfigClientReceiver.logWarning(__this,
                              "Could not parse bundle while getting testExecutionUUID value");
                  }
              }

              try {
                  // A missing id yields the -1 default rather than an exception.
                  serviceSidePushId = extras.getLong("id", -1);
              } catch (Exception e) {
                  LoggingConfig.recordException(context, e);
                  DeviceConfigClientReceiver.logWarning(__this,
                          "Could not get service push id, default is -1");
              }

              try {
                  isEmergencyPush = extras.getBoolean("ep", false);
              } catch (Exception e) {
                  LoggingConfig.recordException(context, e);
                  DeviceConfigClientReceiver.logWarning(__this,
                          "Could not parse bundle while getting isEmergencyPush value");
              }
              if (isEmergencyPush) {
                  context.getPackageName();
              }

              // A non-zero instanceCount means a client instance is live, and then a write is
              // allowed only for automation or emergency pushes. Example: count 2 with atm and ep
              // false warns and skips the write, while count 2 with ep true writes.
              boolean clientInUse = DeviceConfigClient.instanceCount.get() != 0;
              if (clientInUse && !inAutomation && !isEmergencyPush) {
                  DeviceConfigClientReceiver.logWarning(
                          __this,
                          "Client is in use and not in automation or emergency push mode, will not write to storage.");
                  // Closes the trace early on this no-write path; sectionEnded stops the final
                  // block from closing it a second time.
                  Trace.endSection();
                  sectionEnded = true;
              } else {
                  // true if the e2e test execution outcome should be updated on write
                  boolean updateE2ETestExecutionOutcome = false;
                  // When no client is in use, the write proceeds without the reason log and
                  // updateE2ETestExecutionOutcome stays false.
                  if (clientInUse) {
                      final Object[] onPushArgs = {
                              (inAutomation) ? "in_automation" : "", (isEmergencyPush) ? "in_emergency_push" : ""};
                      if (__this.inAutomation) {
                          AppLog.logDebug(
                                  "DeviceConfigClientReceiver",
                                  "Client is in use and will write to storage. Reason: %s %s",
                                  onPushArgs);
                      }
                      // True only when a client is in use, the push comes from automation and a
                      // test id was read; it is passed only to the automation write below.
                      updateE2ETestExecutionOutcome = inAutomation && testExecutionUUID != null;
                  }

                  // Records whether the storage write finished, so the catch below can tell a
                  // failed write from a failure in the logging or file steps after it.
                  boolean wroteToStorage = false;
                  try {
                      // A missing "ir" key gives null and takes the else branch; an object of
                      // another type makes the cast throw into the catch below.
                      StorageInternalRepresentation newConfigIr =
                              (StorageInternalRepresentation) extras.getSerializable("ir");
                      if (newConfigIr != null) {
                          Object [] onServicePushArgs = {context.getPackageName(), newConfigIr.Params.size()};
                          // Set as soon as a representation is present, before any write; the
                          // catch may lower it back to wroteToStorage.
                          writeSuccessful = true;

                          if (__this.inAutomation) {
                              AppLog.logDebug(
                                      "DeviceConfigClientReceiver",
                                      "%s received config push from service with %d params",
                                      onServicePushArgs);
                          }

                          // Params are rebuilt into a new representation that keeps the pushed map
                          // version, leaving the deserialized push object untouched.
                          StorageInternalRepresentation preprocessedIr = new StorageInternalRepresentation();
                          preprocessedIr.ParamsMapVersion = newConfigIr.ParamsMapVersion;

                          // Every param rebuilt from this push is tagged with the same mechanism,
                          // emergency or service push, according to the ep flag.
                          ValuePropagationMechanism propagationMechanism =
                                  (isEmergencyPush)
                                          ? ValuePropagationMechanism.EMERGENCY_PUSH
                                          : ValuePropagationMechanism.SERVICE_PUSH;

                          for (StorageParam param : newConfigIr.Params) {
                              // A param without a value source is classified as UNKNOWN.
                              MobileConfigValueSource configValueSource =
                                      (param.mMobileConfigValueSource != null)
                                              ? param.mMobileConfigValueSource
                                              : MobileConfigValueSource.UNKNOWN;
                              ParamAction paramAction;
                              // value sources are matched by their position in MobileConfigValueSource
                              switch (configValueSource.ordinal()) {
                                  case 3:
                                  case 13:
                                      paramAction = ParamAction.ADD_WITH_SCHEMA_DEFAULT_MARKER;
                                      break;
                                  case 4:
                                  case 5:
                                  case 6:
                                  case 7:
                                  case 8:
                                  case 9:
                                  case 11:
                                  case 12:
                                  case 14:
                                  case 15:
                                      paramAction = ParamAction.SKIP;
                                      break;
                                  default:
                                      paramAction = ParamAction.ADD;
                              }
                              switch (paramAction) {
                                  case ADD:
                                      // Copies name, value, logging id and evaluation timestamp,
                                      // and replaces the source and mechanism with the values
                                      // computed above.
                                      preprocessedIr.Params.add(
                                              new StorageParam(
                                                      param.mName,
                                                      param.mValue,
                                                      param.mLoggingId,
                                                      param.mServerEvalTimestamp,
                                                      configValueSource,
                                                      propagationMechanism));
                                      break;
                                  case ADD_WITH_SCHEMA_DEFAULT_MARKER:
                                      // Same as ADD, except the value is the
                                      // "__USE__SCHEMA__DEFAULT__" marker string instead of the
                                      // pushed value.
                                      preprocessedIr.Params.add(
                                              new StorageParam(
                                                      param.mName,
                                                      "__USE__SCHEMA__DEFAULT__",
                                                      param.mLoggingId,
                                                      param.mServerEvalTimestamp,
                                                      configValueSource,
                                                      propagationMechanism));
                                      break;
                                  // A skipped param is absent from preprocessedIr, so on the merge
                                  // path a stored param with the same name is kept and reported as
                                  // missing.
                                  case SKIP:
                                      break;
                              }
                          }

                          // The logged count is taken after filtering: 10 pushed params with 3
                          // skipped logs 7.
                          Object[] postPreprocessArgs = {context.getPackageName(), preprocessedIr.Params.size()};
                          if (__this.inAutomation) {
                              AppLog.logDebug(
                                      "DeviceConfigClientReceiver",
                                      "%s preprocessed config push from service and now has %d params",
                                      postPreprocessArgs);
                          }

                          // Set only from stored params on the merge path, so it stays false for
                          // automation pushes.
                          boolean isEmployee = false;

                          // In automation, stored params absent from the push are not carried
                          // over, because the preprocessed set is written as it is.
                          if (inAutomation) {
                              // write preprocessed params directly into storage in automation
                              ConfigStorage.write(context, preprocessedIr, 0, updateE2ETestExecutionOutcome);
                          } else {

                              // Names of the pushed params that survived filtering, used to find
                              // stored params the push leaves out.
                              AbstractCollection<String> newConfigParams = ObjectFactories.newHashSet();
                              for (StorageParam param : preprocessedIr.Params) {
                                  newConfigParams.add(param.mName);
                              }

                              StorageInternalRepresentation existingIr = ConfigStorage.read(context);
                              if (existingIr == null || existingIr.ParamsMapVersion == null) {
                                  // fall back to the defaults when nothing usable is stored
                                  existingIr = DefaultConfigProvider.getDefault(context);
                              }

                              // keep stored params that the push does not contain and report each of them
                              for (StorageParam param : existingIr.Params) {
                                  // Merge rule: pushed values win and stored params missing from
                                  // the push are appended. Example: stored {a, b} and pushed {a,
                                  // c} give a and c from the push plus stored b, and only b is
                                  // reported.
                                  if (!newConfigParams.contains(param.mName)) {
                                      preprocessedIr.Params.add(param);

                                      String paramName = param.mName;
                                      String paramValue = param.mValue;
                                      String paramLoggingId = param.mLoggingId;
                                      boolean paramIsSessionless = param.mIsSessionless;
                                      Long paramServerEvalTimestamp = param.mServerEvalTimestamp;
                                      // One logger per missing param; it sends the report only
                                      // when its sampled flag is set.
                                      EventLogger2 eventLogger =
                                              new EventLogger2(
                                                      context,
                                                      EventType.PARAM_MISSING_FROM_SERVICE_SIDE_PUSH,
                                                      LoggingConfig.samplingRate);

                                      // enable the logger
                                      eventLogger.enabled = true;
                                      if (eventLogger.sampled) {
                                          // add isEmergencyPush to the JSON
                                          if (isEmergencyPush) {
                                              // The emergency flag is attached as JSON params; if
                                              // building the JSON fails, the report is still sent
                                              // without it.
                                              JSONObject jsonObject = ObjectFactories.newJSONObject();
                                              try {
                                                  jsonObject.put("isEmergencyPush", true);
                                                  eventLogger.setJsonParams(jsonObject);
                                              } catch (JSONException e) {
                                                  AppLog.logError(
                                                          "DeviceConfigTelemetryLogger",
                                                          "logParamMissingFromServiceSidePush: exception while constructing json with emergency push",
                                                          e);
                                              }
                                          }

                                          // Each report carries the stored param's name, value,
                                          // logging id, sessionless flag and timestamp, plus the
                                          // push id (-1 if unknown).
                                          eventLogger.setParamName(paramName);
                                          eventLogger.setParamValue(paramValue);
                                          eventLogger.setLoggingId(paramLoggingId);
                                          eventLogger.setSessionless(paramIsSessionless);
                                          eventLogger.setServerEvalTimestamp(paramServerEvalTimestamp);
                                          eventLogger.setConfigId(serviceSidePushId);
                                          eventLogger.log();
                                      }
                                  }
                                  // Checked for every stored param, including ones the push
                                  // overrides, so the flag reflects stored data. Boolean.valueOf
                                  // is true only for "true", ignoring case.
                                  if (param.mName.equals("deviceconfig_main_shared:is_employee")) {
                                      isEmployee = Boolean.valueOf(param.mValue);
                                  }
                              }
                              // The merged set replaces stored data; false means no e2e outcome
                              // update on this path.
                              ConfigStorage.write(context, preprocessedIr, 0, false);
                          }
                          Object[] writeToStorageArgs = {context.getPackageName(), preprocessedIr.Params.size()};
                          if (__this.inAutomation) {
                              AppLog.logDebug(
                                      "DeviceConfigClientReceiver",
                                      "%s wrote config push to storage with %d params",
                                      writeToStorageArgs);
                          }
                          // Set only after the write and its log, so an exception thrown by either
                          // leaves it false.
                          wroteToStorage = true;

                          // Example: a non-automation, non-emergency push on a "user" build logs
                          // only if the stored is_employee param was "true"; on any other build
                          // type it always logs.
                          if (!inAutomation && !isEmergencyPush && (isEmployee || !"user".equals(Build.TYPE))) {
                              // log to logcat if we succeeded in processing the push
                              AppLog.logInfo(
                                      "DeviceConfigClientReceiver",
                                      Strings.concat3(
                                              "##Maui##: ",
                                              context.getPackageName(),
                                              ": Successfully processed service push."));
                          }

                          // Only pushes with a non-empty test id leave a marker file.
                          if (testExecutionUUID != null && !testExecutionUUID.isEmpty()) {
                              try {
                                  File outDir = context.getFilesDir();
                                  File dir =
                                          ObjectFactories
                                                  .newChildFile(outDir, Paths.get(
                                                          "device_config_debug",
                                                          "e2e_test_executions").toString());
                                  // The mkdirs result is ignored; if the directory cannot be made,
                                  // listFiles returns null and createNewFile throws into the
                                  // IOException catch.
                                  dir.mkdirs();
                                  final File[] files = dir.listFiles();
                                  if (files != null) {
                                      // Earlier regular files are removed before the new marker is
                                      // made; subdirectories are left in place.
                                      for (File file : files) {
                                          if (!file.isDirectory()) {
                                              file.delete();
                                          }
                                      }
                                  }
                                  File resultFile = ObjectFactories.newChildFile(dir, testExecutionUUID);
                                  // Canonical paths resolve "..", so an id such as "../x" ends up
                                  // outside the directory, fails the prefix test and only logs a
                                  // warning. The trailing separator stops a sibling such as
                                  // "e2e_test_executions2" from passing as a prefix.
                                  String dirPath = dir.getCanonicalPath() + File.separator;
                                  String resultPath = resultFile.getCanonicalPath();
                                  if (resultPath.startsWith(dirPath)) {
                                      // Creates an empty marker file named by the test id.
                                      resultFile.createNewFile();
                                  } else {
                                      DeviceConfigClientReceiver.logWarning(__this,
                                              "Test execution id does not name a file in the debug directory");
                                  }
                              } catch (IOException e) {
                                  // Marker-file IO failures are only recorded; the push still
                                  // counts as written.
                                  LoggingConfig.recordException(context, e);
                              }
                          }
                      } else {
                          // Reached when the "ir" extra is absent; nothing is written and
                          // writeSuccessful stays false.
                          DeviceConfigClientReceiver.logWarning(__this,
                                  "Could not deserialize the InternalRepresentation");
                      }
                  } catch (Exception e) {
                      LoggingConfig.recordException(context, e);
                      DeviceConfigClientReceiver.logWarning(__this,
                              "Could not write the InternalRepresentation to storage");
                      // Example: if the storage write threw, wroteToStorage is false and the push
                      // is recorded as failed; if a step after the write threw, it stays true.
                      writeSuccessful = wroteToStorage;
                  }
              }
          } else {
            // Without extras nothing is written and writeSuccessful stays false.
            DeviceConfigClientReceiver.logWarning(__this,
                "Could not get the bundle extras from intent");
            Trace.endSection();
            sectionEnded = true;
          }
        } catch (Throwable t) {
          // An unexpected Throwable still records the push as unsuccessful before being rethrown;
          // a failure while recording is only logged, so it cannot replace the original throwable.
          try {
            // endTime holds the elapsed duration, not a timestamp: a begin of 1000 and a current
            // time of 1250 give 250.
            long endTime = System.currentTimeMillis() - beginTime;
            LoggingConfig.recordPush(
                    context,
                    testExecutionUUID,
                    __this.clientName.toString(),
                    serviceSidePushId,
                    beginTime,
                    endTime,
                    false,
                    isEmergencyPush,
                    inAutomation);
          } catch (Exception e) {
            DeviceConfigClientReceiver.logException(__this, e);
          }
          throw t;
        }

        try {
          long endTime = System.currentTimeMillis() - beginTime;
          // Records the outcome with the flags gathered above, including -1 when no push id was
          // read.
          LoggingConfig.recordPush(
                  context,
                  testExecutionUUID,
                  __this.clientName.toString(),
                  serviceSidePushId,
                  beginTime,
                  endTime,
                  writeSuccessful,
                  isEmergencyPush,
                  inAutomation);
        } catch (Exception e) {
          DeviceConfigClientReceiver.logException(__this, e);
        }
        // Closes the section only if no early path already did, keeping each begin paired with one
        // end.
        if (!sectionEnded) {
          Trace.endSection();
        }
      }

    } else if (this instanceof RLTSNotificationsReceiver) {
      RLTSNotificationsReceiver __this = (RLTSNotificationsReceiver) this;

        // Intents without an action are ignored; the switch below also ignores any action it does
        // not name.
        if (intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();

        final String notificationPayloadIntentKey = "data_payload";

        switch (action) {
            case "com.meta.rl.trust.service.action.PROCESS_IN_BACKGROUND": {

                // The tracking id comes from the button-actions extra and defaults to empty; the
                // notification id defaults to 0 when absent.
                String trackingId = intent.getStringExtra("extra_button_actions");
                if (trackingId == null) {
                    trackingId = "";
                }

                int notificationId = intent.getIntExtra("extra_notif_id", 0);
                String notificationConfig = intent.getStringExtra("extra_notif_config");
                // After logging, the click goes to the lazily obtained action handler, and then
                // the notification with that id is cancelled, so cancel runs only if handle
                // returns.
                RltsLogger.INSTANCE.d(
                        "RLTSNotificationsReceiver",
                        "User interacted with notification. ID: " + notificationId);

                ((NotificationActionHandler) LazyValue.getValue(__this.provider))
                        .handle(trackingId, notificationId, notificationConfig);
                ((NotificationManager) ((NotificationDeliveryManager) LazyValue.getValue(__this.injector))
                        .notificationManager
                        .getValue())
                        .cancel(notificationId);
                break;
            }
            case "com.meta.rl.trust.service.action.NOTIFICATION_SHOWN": {
                intent.getStringExtra("extra_notif_config");
                int notificationId = intent.getIntExtra("extra_notif_id", 0);
                boolean autoDismissToast =
                        intent.getBooleanExtra("auto_dismiss_toast", false);

                // The delay extra is in seconds: 5 posts the dismisser after 5000 ms, and without
                // the extra the default constant is used the same way.
                if (autoDismissToast) {
                    int autoDismissToastDelay =
                            intent.getIntExtra(
                                    "auto_dismiss_toast_delay", DefaultConstants.AUTO_DISMISS_DELAY_DEFAULT);
                    NotificationDeliveryManager notificationDeliveryManager =
                            ((NotificationDeliveryManager) LazyValue.getValue(__this.injector));
                    // The dismisser runs later on the delivery manager's handler and carries the
                    // notification id to dismiss.
                    notificationDeliveryManager
                            .handler
                            .postDelayed(
                                    new NotificationDismisser(
                                            notificationDeliveryManager, notificationId),
                                    autoDismissToastDelay * 1000);
                }
                RltsLogger.INSTANCE.d(
                        "RLTSNotificationsReceiver",
                        "Notification shown. ID: " + notificationId);

                // Log impression to server
                NotificationDeliveryManager notificationDeliveryManager =
                        ((NotificationDeliveryManager) LazyValue.getValue(__this.injector));
                // An impression job is scheduled for every shown notification, whether or not
                // auto-dismiss applies; its params carry the job type and the notification id.
                JobParamsBuilder jobParamsBuilder = new JobParamsBuilder();
                int jobType = BackgroundJobType.SEND_IMPRESSION_TO_SERVER.getValue().intValue();
                Map<String, Object> jobParams = jobParamsBuilder.params;
                ComposeHelpers.putInt("notification_bg_worker_job_type", jobParams, jobType);
                ComposeHelpers.putInt("extra_notif_id", jobParams, notificationId);
                JobRequest jobRequest = jobParamsBuilder.build();

                NotificationDeliveryManager.schedule(jobRequest, notificationDeliveryManager);
                break;
            }

            case "com.lorletix.vrnotifications.intent.action.SILENT_PAYLOAD": {

                // The payload is the NotificationsProperties stored under "data_payload"; without
                // it the intent is only logged.
                NotificationsProperties properties =
                        (NotificationsProperties) IntentExtras.getExtra(
                                intent,
                                NotificationsProperties.class,
                                notificationPayloadIntentKey);
                    if (properties == null) {
                        AppLog.logInfo(
                                "RLTSNotificationsReceiver",
                                "properties is null. No data_payload in intent");
                        return;
                    }

                    // Invalid JSON in properties.data falls back to JsonPayload(0) instead of
                    // aborting.
                    JsonPayload jsonPayload;
                    try {
                        jsonPayload = new JsonPayload(properties.data);
                    } catch (JSONException e) {
                        jsonPayload = new JsonPayload(0);
                    }

                    // The payload is serialized back to a string and decoded into
                    // NotificationPushPayload so that its type can be read.
                    String payload = Checks.toJsonString(jsonPayload);

                    RltsLogger.INSTANCE.d(
                            "RLTSNotificationsReceiver",
                            "Notification push received with payload: " + payload);

                    NotificationPushPayload pushPayload =
                            JsonCodec.getInstance().fromJson(payload, NotificationPushPayload.class);

                    // Only "trigger" pushes are stored and rendered; any other type only logs a
                    // warning.
                    if (Checks.areEqual(pushPayload.notificationType, "trigger")) {
                        NotificationDeliveryManager notificationDeliveryManager =
                                ((NotificationDeliveryManager) LazyValue.getValue(__this.injector));

                        // The serialized payload is saved under "notification_data_to_render"
                        // before refresh(false) is called.
                        NotificationStorage.getStorage(notificationDeliveryManager.context, ScopeFactory.create())
                                .getEditor()
                                .putString(
                                        "notification_data_to_render",
                                        CustomActionSerializer.serializer.serialize(pushPayload));

                        notificationDeliveryManager.refresh(false);
                    } else {
                        RltsLogger.INSTANCE.w(
                                "RLTSNotificationsReceiver",
                                "Unknown notification type: " + pushPayload.notificationType);
                    }

               break;
            }
        }
    } else {
        // Any receiver not matched above is cast to RLCPDataChangeReceiver, and its tracker marker
        // is started before any check.
        DataChangeTracker tracker = ((RLCPDataChangeReceiver) this).tracker;
        tracker.markerStart(865414643, 0);
        // The log level is set while holding the AppLog class lock, so it does not interleave with
        // other code locking that class.
        synchronized (AppLog.class) {
            AppLog.logger.setLevel(2);
            for (Object listener : AppLog.listeners) {
                FbGlog.setLogLevel(2);
            }
        }

        intent.toString();

        DeviceAdmin deviceAdmin = new DeviceAdmin(context);
        // Processing continues only when hasChanged is false for the current device owner app.
        boolean isCN = ComposeChecks.hasChanged(deviceAdmin.getCurrentDeviceOwnerApp());
        if (!isCN) {
            // The placeholder stays when reading the serial throws SecurityException; it never
            // matches the pattern below, so the intent is still handled.
            String serialNumber = "PERMISSION_DENIED";
            try {
                serialNumber = Build.getSerial();
            } catch (SecurityException e) {
                // keep the placeholder when the serial may not be read
            }

            // The intent is handled only when the serial is not exactly eight lowercase hex
            // digits: "PERMISSION_DENIED" passes, while "1a2b3c4d" stops here without handling.
            boolean isNotCnProcessError = !serialNumber.matches("^[0-9a-f]{8}$");
            if (isNotCnProcessError) {
                // A null action becomes "" and falls to the default case.
                String action = intent.getAction() == null ? "" : intent.getAction();

                tracker.markerAnnotate(865414643, "intent_action", action);

                switch (action) {
                    case "android.intent.action.MY_PACKAGE_REPLACED":
                        RltsAnalytics.getInstance().logEvent(context,
                                "RLTS_ReceivedMY_PACKAGE_REPLACEDAction",
                                "Received MY_PACKAGE_REPLACED broadcast. Starting periodic download job ...");
                        // Package replacement only reschedules the download job.
                        RLCPConsentDownloader.scheduleDownloadJob(context);
                        break;

                    case "com.lorletix.auth.BROADCAST_LOGIN": {

                        RltsAnalytics.getInstance().logEvent(context,
                                "RLTS_ReceivedBroadcastLoginAction",
                                "Received user log in broadcast, starting NUX periodic download...");
                        RLCPConsentDownloader.startPeriodicDownload(context);

                        // Session start is stored in whole seconds since boot, e.g. 125400 ms
                        // gives 125.
                        SessionClock.startTime = SystemClock.elapsedRealtime() / 1000;
                        RLCPConsentDownloader.scheduleDownloadJob(context);
                        // Register network callback to listen for network changes

                        synchronized (RlcpNetworkUtils.class) {
                            // Unregister any existing callback first to prevent multiple registrations
                            try {
                                ConnectivityManager connectivityManager =
                                        (ConnectivityManager)
                                                context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                // With no callback held there is nothing to unregister; the
                                // finally still clears the field in every case.
                                if (connectivityManager != null && RlcpNetworkUtils.networkCallback != null) {
                                    connectivityManager.unregisterNetworkCallback(RlcpNetworkUtils.networkCallback);
                                    RltsAnalytics.getInstance().logEvent(
                                            context,
                                            "RLTS_NetworkCallbackUnregistered",
                                            "Network callback unregistered successfully");
                                }
                            } catch (IllegalArgumentException ignored) {
                                // Callback not registered
                            } catch (Exception e) {
                                AppLog.logError(
                                        "RLTS-RLCPNetworkUtils", "Error unregistering network callback", e);
                                RltsAnalytics.getInstance();
                                RltsAnalytics.logEventWithLevel(
                                        context,
                                        "RLTS_NetworkCallbackUnregistrationError",
                                        "ERROR",
                                        "Error unregistering network callback");
                            } finally {
                                // Cleared even when unregistering failed, so the registration
                                // block starts with no callback held.
                                RlcpNetworkUtils.networkCallback = null;
                            }
                        }

                        synchronized (RlcpNetworkUtils.class) {
                            try {
                                // The new callback listens only for networks with Wi-Fi transport.
                                NetworkRequest networkRequest =
                                        new NetworkRequest.Builder()
                                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                                .build();

                                ConnectivityManager connectivityManager =
                                        (ConnectivityManager)
                                                context.getSystemService(Context.CONNECTIVITY_SERVICE);

                                if (connectivityManager != null) {
                                    // Kept in the shared static field so that the next login
                                    // broadcast can unregister it before registering another.
                                    RlcpNetworkUtils.networkCallback = new ConsentNetworkCallback(context);
                                    connectivityManager.registerNetworkCallback(networkRequest,
                                            RlcpNetworkUtils.networkCallback);
                                    RltsAnalytics.getInstance().logEvent(
                                            context,
                                            "RLTS_NetworkCallbackRegistered",
                                            "Network callback registered successfully");
                                } else {
                                    // Without a ConnectivityManager no callback is registered and
                                    // the field stays null from the block above.
                                    AppLog.logInfo(
                                            "RLTS-RLCPNetworkUtils",
                                            "Failed to register network callback: ConnectivityManager is null or unsupported");

                                    RltsAnalytics.getInstance();
                                    RltsAnalytics.logEventWithLevel(
                                            context,
                                            "RLTS_NetworkCallbackRegistrationFailed",
                                            "WARNING",
                                            "Failed to register network callback: ConnectivityManager is null or unsupported");
                                }
                            } catch (Exception e) {
                                // Registration failures are logged and reported but not rethrown,
                                // so the login handling still finishes.
                                AppLog.logError(
                                        "RLTS-RLCPNetworkUtils", "Error registering network callback", e);
                                RltsAnalytics.getInstance();
                                RltsAnalytics.logEventWithLevel(
                                        context,
                                        "RLTS_NetworkCallbackRegistrationError",
                                        "ERROR",
                                        "Error registering network callback");
                            }
                        }
                        break;
                    }
                    case "com.lorletix.vrnotifications.intent.action.SILENT_PAYLOAD": {
                        // Acts only when the intent explicitly targets this receiver's own
                        // package/class, compared in flattenToString's "package/class" form; an
                        // implicit intent or any other target does nothing.
                        ComponentName componentName = intent.getComponent();
                        if (componentName != null) {
                            String className = componentName.flattenToString();
                            if ("com.meta.rl.trust.service/com.meta.rl.trust.service.RLCPDataChangeReceiver"
                                    .equals(className)) {
                                RltsAnalytics.getInstance().logEvent(context,
                                        "RLTS_ReceivedSilentPayloadAction",
                                        "Silent payload notification received, starting a one-time consents download...");
                                RLCPConsentDownloader.startOneTimeDownload(context);
                            }
                        }
                        break;
                    }


                    default: {
                        // Unlisted actions, including the empty string from a null action, are
                        // only logged.
                        AppLog.logWarning("RLTS-RLCPDataChangeReceiver",
                                "Intent %s is not supported",
                                intent.toString());
                        break;
                    }
                }

                // Ends the marker with value 2 after the action switch; this point is reached only
                // when both device checks above let the intent through.
                tracker.performanceLogger.markerEnd(865414643, (short) 2);
            }
        }
    }
  }

}

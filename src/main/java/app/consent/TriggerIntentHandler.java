/*
 * Turns trigger metadata into an explicit activity Intent and hands it to the trigger's callback
 * as a PendingIntent. Once metadata is converted and package and class are present, typed extras
 * are added and the PendingIntent is built. A TriggerIntentResult is then delivered inside trace
 * marker 865415533, and afterwards the dispatch launches the intent job. Missing metadata or names
 * go to failTrigger with a fixed message.
 */
package app.consent;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.RemoteException;

import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;
import com.meta.rl.trust.service.consent.triggers.TriggerIntentExtraParams;
import com.meta.rl.trust.service.consent.triggers.TriggerIntentHandlerMetadata;

import java.io.Serializable;
import java.util.List;

/**
 * Trigger handler for launching Android intents as triggers.
 * 
 * The handler works by:
 * 1. Parsing intent configuration from TriggerIntentHandlerMetadata
 * 2. Building an Intent with the specified package, class, action, and extra parameters
 * 3. Creating a PendingIntent for the intent
 * 4. Passing the PendingIntent to the trigger callback and launching the intent through the dispatch
 */
public final class TriggerIntentHandler implements TriggerHandler {
	public TriggerIntentHandler() {
	}

	@Override
	public void handle(HandlerContext handlerContext, ConsentTriggerDispatch consentTriggerDispatch, TriggerHandlerInfo triggerHandlerInfo, String type) throws RemoteException {
		Checks.checkAllNotNull(consentTriggerDispatch, triggerHandlerInfo);
		Checks.checkNotNullParameter(handlerContext, 3);
		String errorMessage;
		// A null conversion result ends in failTrigger with the "No or bad metadata" message.
		TriggerIntentHandlerMetadata metadata = (TriggerIntentHandlerMetadata)JsonMapper.getDefault().convertValue(TriggerIntentHandlerMetadata.class, triggerHandlerInfo.metadata);
		if (metadata == null) {
			errorMessage = "TriggerIntentHandler: No or bad metadata";
		} else {
			String packageName = metadata.packageName;
			String className = metadata.className;
			if (packageName != null && className != null) {
				Intent intent = new Intent();
				intent.setClassName(packageName, className);
				String action = metadata.action;
				if (action != null) {
					intent.setAction(action);
				}
				List<TriggerIntentExtraParams> extraParamsList = metadata.extraParams;
				if (extraParamsList != null) {
					for (TriggerIntentExtraParams extraParams : extraParamsList) {
						String paramType = extraParams.type;
						if (paramType != null) {
							String normalizedType = Checks.requireNotNullValue(paramType);
							// Cases are picked by hashCode and confirmed by equals. An unknown
							// type, or a hash match whose text differs, logs a warning and returns
							// from handle: no result reaches the callback and no intent is
							// launched.
							switch (normalizedType.hashCode()) {
								case -891985903: {
									if (normalizedType.equals("string")) {
										intent.putExtra(extraParams.key, extraParams.value);
										break;
									}
									AppLog.warning("TriggerIntentHandler", Strings.concat("Unknown type ", extraParams.type, " for key ", extraParams.key));
									return;
								}
								case 104431: {
									if (normalizedType.equals("int")) {
										// A non-numeric value makes Integer.parseInt throw
										// NumberFormatException out of handle; a null value stores
										// a null extra.
										intent.putExtra(extraParams.key, extraParams.value != null ? (Serializable)Integer.valueOf(Integer.parseInt(extraParams.value)) : null);
										break;
									}
									AppLog.warning("TriggerIntentHandler", Strings.concat("Unknown type ", extraParams.type, " for key ", extraParams.key));
									return;
								}
								case 64711720: {
									if (normalizedType.equals("boolean")) {
										// Boolean.parseBoolean yields true only for "true" in any
										// letter case, so "yes" or "1" become false.
										intent.putExtra(extraParams.key, extraParams.value != null ? (Serializable)Boolean.valueOf(Boolean.parseBoolean(extraParams.value)) : null);
										break;
									}
									AppLog.warning("TriggerIntentHandler", Strings.concat("Unknown type ", extraParams.type, " for key ", extraParams.key));
									return;
								}
								default: {
									AppLog.warning("TriggerIntentHandler", Strings.concat("Unknown type ", extraParams.type, " for key ", extraParams.key));
									return;
								}
							}
							continue;
						}
						// Extras without a type are added as plain strings.
						intent.putExtra(extraParams.key, extraParams.value);
					}
				}
				intent.toUri(0);
				IntentBuilder intentBuilder = new ActivityIntentBuilder();
				intentBuilder.setIntent(intent, null);
				Application application = AppContext.getApplication();
				// Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal Intent
				// (same class and action, extras not compared) gets this PendingIntent with its
				// extras replaced. FLAG_IMMUTABLE stops receivers from filling in fields.
				PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intentBuilder.build(application), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				LazyValue lp = consentTriggerDispatch.owner.traceProvider;
				DataChangeTracker.startMarker(LazyValue.getTypedValue(lp), "trigger_intent", 865415533);
				String triggerId = handlerContext.triggerId;
				TriggerIntentResult intentResult = new TriggerIntentResult(pendingIntent, triggerId);
				// Unlike reportSuccess, this callback call is not wrapped, so an exception from it
				// leaves handle before the marker ends.
				handlerContext.callback.onTriggerResult(intentResult);
				LazyValue.getTypedValue(lp).markers.markerEnd(865415533, (short)2);
				RltsLogger.INSTANCE.debug("ConsentTriggerController", "triggerIntent");
				// The intent job is launched only after the callback has received the
				// PendingIntent.
				consentTriggerDispatch.launchIntent(triggerHandlerInfo);
				return;
			}
			errorMessage = "TriggerIntentHandler: No class or package name";
		}
		// Reached for null metadata or a missing package or class name.
		ConsentTriggerController.failTrigger(handlerContext, consentTriggerDispatch.owner, errorMessage);
	}

	public TriggerIntentHandler(int ignored) {
	}
}

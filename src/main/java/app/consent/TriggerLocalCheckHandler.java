/*
 * Evaluates a success statement from the metadata on device and either reports the trigger as
 * passed or hands it to a secondary trigger described in the same metadata. A PASS outcome ends in
 * reportSuccess. Any other outcome parses metadata.trigger, rebuilds its info with parsed params
 * and dispatches it to the handler registered for its type. Bad metadata, a failing statement, an
 * unparsable secondary or an unregistered type end in failTrigger.
 */
package app.consent;

import android.os.RemoteException;

import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;
import com.meta.rl.trust.service.consent.triggers.TriggerLocalCheckMetadata;

import java.util.Map;

/**
 * Trigger handler for local check operations that perform on-device validation.
 * 
 * This handler processes trigger local check requests by:
 * - Evaluating the success statement with the script runtime
 * - Reporting success if the condition passes
 * - If the condition fails, processing the secondary trigger from the metadata
 */
public final class TriggerLocalCheckHandler implements TriggerHandler {
	public final Function0<ScriptRuntime> runtimeProvider;

	/**
	 * Defaults to LocalCheckSource.INSTANCE as the runtime source; the other constructor takes any
	 * provider.
	 */
	public TriggerLocalCheckHandler() {
		this(LocalCheckSource.INSTANCE);
	}

	public TriggerLocalCheckHandler(Function0<ScriptRuntime> function0) {
		Checks.checkNotNullParameter(function0, 0);
		this.runtimeProvider = function0;
	}

	@Override
	public void handle(HandlerContext handlerContext, ConsentTriggerDispatch consentTriggerDispatch, TriggerHandlerInfo triggerHandlerInfo, String type) throws RemoteException {
		Checks.checkAllNotNull(type, consentTriggerDispatch, triggerHandlerInfo);
		Checks.checkNotNullParameter(handlerContext, 3);
		RltsLogger.INSTANCE.debug("TriggerLocalCheck", ComposerChangedCheck.appendPrefixed("handle: ", triggerHandlerInfo.name, ScalarHelpers.newStringBuilder()));
		String message;
		TriggerLocalCheckMetadata metadata = (TriggerLocalCheckMetadata)JsonMapper.getDefault().convertValue(TriggerLocalCheckMetadata.class, triggerHandlerInfo.metadata);
		if (metadata == null) {
			message = "TriggerLocalCheckMetadata: No or bad metadata";
		} else {
			// A runtime is requested from the provider on every handle call, not kept between
			// triggers.
			ScriptRuntime runtime = this.runtimeProvider.invoke();
			TriggerOutcome triggerOutcome;
			try {
				triggerOutcome = StatementEvaluator.evaluate(runtime, metadata.successStatement);
			}
			catch (StatementException statementException) {
				RltsLogger.INSTANCE.error("TriggerLocalCheck", "Failed to execute successStatement", statementException);
				ConsentTriggerController.failTrigger(handlerContext, consentTriggerDispatch.owner, "Failed to execute successStatement");
				return;
			}
			// Only PASS counts as success; any other outcome, not just an explicit failure, falls
			// through to the secondary trigger.
			if (Checks.areEqual(triggerOutcome, TriggerOutcomes.PASS)) {
				RltsLogger.INSTANCE.debug("TriggerLocalCheck", ComposerChangedCheck.appendPrefixed("successStatement passes: ", metadata.successStatement, ScalarHelpers.newStringBuilder()));
				consentTriggerDispatch.reportSuccess(handlerContext);
				return;
			}
			loadSecondary : {
				TriggerHandlerInfo secondary;
				try {
					// A null parse result and a parse exception both leave the labeled block and
					// end with "Failed to load secondaryTrigger".
					secondary = (TriggerHandlerInfo)JsonMapper.getDefault().readValue(TriggerHandlerInfo.class, metadata.trigger);
					if (secondary == null) {
						break loadSecondary;
					}
				}
				catch (Exception exception) {
					RltsLogger.INSTANCE.error("TriggerLocalCheck", "Failed to parse metadata trigger", exception);
					break loadSecondary;
				}
				RltsLogger.INSTANCE.debug("TriggerLocalCheck", ComposerChangedCheck.appendSuffixed(secondary, "process secondary trigger: ", ScalarHelpers.newStringBuilder()));
				String paramsJson = secondary.paramsJson;
				// A missing paramsJson is parsed as an empty string; if the parser then returns
				// null, a required-value exception is thrown instead of failing the trigger.
				if (paramsJson == null) {
					paramsJson = "";
				}
				Object params = ParamsParser.parse(paramsJson);
				if (params == null) {
					throw CommonUtils.requiredValueException();
				}
				// The rebuilt info keeps the secondary's fields but carries the parsed params as
				// its map.
				TriggerHandlerInfo secondaryInfo = new TriggerHandlerInfo(secondary.name, secondary.type, secondary.paramsJson, (Map<String, Object>)params, secondary.reloadOnComplete, secondary.extraDataJson);
				String handlerType = secondaryInfo.type;
				consentTriggerDispatch.owner.markerProvider.delegate.get();
				Checks.checkNotNullParameter(handlerType, 0);
				// Handlers are looked up by type string; an unknown type such as x fails with: No
				// handler found for secondary trigger "x".
				TriggerHandler triggerHandler = (TriggerHandler)TriggerRegistry.triggerHandlers.get(handlerType);
				if (triggerHandler == null) {
					message = Strings.concatWithChar("No handler found for secondary trigger \"", handlerType, '\"');
					Checks.checkNotNullParameter(message, 0);
					ConsentTriggerController.failTrigger(handlerContext, consentTriggerDispatch.owner, message);
					return;
				}
				// The secondary handler gets the original context and type, so its result reaches
				// the first trigger's callback; a secondary that maps to this handler class nests
				// another check.
				triggerHandler.handle(handlerContext, consentTriggerDispatch, secondaryInfo, type);
				return;
			}
			message = "Failed to load secondaryTrigger";
			RltsLogger.INSTANCE.info("TriggerLocalCheck", "Failed to load secondaryTrigger");
		}
		Checks.checkNotNullParameter(message, 0);
		ConsentTriggerController.failTrigger(handlerContext, consentTriggerDispatch.owner, message);
	}
}

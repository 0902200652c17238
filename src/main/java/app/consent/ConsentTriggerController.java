/*
 * Starts handling of a consent trigger on a background scope and reports failures back to the
 * trigger's callback. handleTrigger opens trace marker 865415533 and launches a job. failTrigger,
 * called by handlers when they give up, annotates that marker, delivers a TriggerFailure to the
 * callback and then fails the marker. The success path in the dispatch closes the same marker id.
 */
package app.consent;

import com.meta.rl.trust.service.consent.triggers.ConsentTriggerController$handleTrigger$1;

public final class ConsentTriggerController {

	public final ConsentTriggerDispatch dispatcher = new ConsentTriggerDispatch(this);
	public final LazyValue markerProvider = LazyFactory.createLazy(Flags.CONSENT_HANDLER_CONTROLLER);
	public final LazyValue traceProvider = LazyFactory.createLazy(Flags.TRACE);

	public static final void failTrigger(HandlerContext handlerContext, ConsentTriggerController consentTriggerController, String message) {
		TriggerFailure triggerFailure = new TriggerFailure(handlerContext.triggerId, message);
		LazyValue lp = consentTriggerController.traceProvider;
		DataChangeTracker.startMarker(LazyValue.getTypedValue(lp), "trigger_failed", 865415533);
		try {
			handlerContext.callback.onTriggerResult(triggerFailure);
		}
		catch (Throwable throwable) {
			RltsLogger.INSTANCE.info("ConsentTriggerController", "triggerFailed callback error");
		}
		LazyValue.getTypedValue(lp).markerFail(865415533, message);
		RltsLogger.INSTANCE.info("ConsentTriggerController", ComposerChangedCheck.appendPrefixed("triggerFailed error: ", message, ScalarHelpers.newStringBuilder()));
	}

	public final void handleTrigger(HandlerContext handlerContext, String triggerData, boolean flag) {
		LazyValue.getTypedValue(this.traceProvider).markers.markerStart(865415533);
		RltsLogger.INSTANCE.debug("ConsentTriggerController", "handleTrigger");
		MainDispatcher mainDispatcher = DispatcherHolder.main;
		WorkScope scope = ScopeFactory.createScope(ControllerDispatchers.dispatcher);
		// The launched job does the dispatch; this method returns as soon as it is launched.
		Launcher.launch(new ConsentTriggerController$handleTrigger$1(handlerContext, this, triggerData, null, flag), scope);
	}
}

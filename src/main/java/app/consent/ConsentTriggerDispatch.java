/*
 * Gives trigger handlers access to their controller. launchIntent runs a "launch_intent" job for a
 * handler on the consent handler controller's own dispatcher. reportSuccess sends a TriggerSuccess
 * to the trigger's callback and ends the shared marker 865415533 with status 2, mirroring
 * failTrigger.
 */
package app.consent;

import com.meta.rl.trust.service.consent.triggers.ConsentHandlerController;
import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;

public final class ConsentTriggerDispatch {

	public final ConsentTriggerController owner;

	public ConsentTriggerDispatch(ConsentTriggerController consentTriggerController) {
		this.owner = consentTriggerController;
	}

	public final void launchIntent(TriggerHandlerInfo triggerHandlerInfo) {
		ConsentHandlerController controller = (ConsentHandlerController) LazyValue.getValue(this.owner.markerProvider);
		WorkScope scope = ScopeFactory.createScope(controller.dispatcher);
		Launcher.launch(new ConsentHandlerJob(controller, triggerHandlerInfo, "launch_intent", null, 0), scope);
	}

	public final void reportSuccess(HandlerContext handlerContext) {
		TriggerSuccess triggerSuccess = new TriggerSuccess(handlerContext.triggerId);
		LazyValue lp = this.owner.traceProvider;
		DataChangeTracker.startMarker(LazyValue.getTypedValue(lp), "trigger_success", 865415533);
		try {
			handlerContext.callback.onTriggerResult(triggerSuccess);
		}
		catch (Throwable throwable) {
			RltsLogger.INSTANCE.info("ConsentTriggerController", "triggerSuccess callback error");
		}
		LazyValue.getTypedValue(lp).markers.markerEnd(865415533, (short)2);
		RltsLogger.INSTANCE.debug("ConsentTriggerController", "triggerSuccess");
	}
}

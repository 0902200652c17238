package app.consent;


import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;

/**
 * Waits for the consent flow a TriggerConsent trigger launched and then completes the trigger:
 * success when the flow finished without an error, failure otherwise. It removes itself once
 * its flow has finished.
 */
public final class ConsentObserverImpl implements ConsentObservableCallback {
    public final HandlerContext handlerContext;
    public final ConsentTriggerDispatch dispatch;
    public final String flowName;

    public ConsentObserverImpl(HandlerContext handlerContext, ConsentTriggerDispatch dispatch, String flowName) {
        this.handlerContext = handlerContext;
        this.dispatch = dispatch;
        this.flowName = flowName;
    }

    @Override
    public void onFlowFinished(FlowResult result) {
        if (!Checks.areEqual(flowName, result.flowId) || !ConsentObserverRegistry.observers.remove(this)) {
            return;
        }
        if (result.error != null) {
            ConsentTriggerController.failTrigger(handlerContext, dispatch.owner, result.error);
        } else {
            dispatch.reportSuccess(handlerContext);
        }
    }
}

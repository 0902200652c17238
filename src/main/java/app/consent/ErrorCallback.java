package app.consent;

import android.app.Activity;

import app.ConsentObserverRegistry;

/**
 * Ends a flow that cannot be shown: publishes a FlowResult with the error (and no outcome) to the
 * consent observers and finishes the activity. Runs once, from the error block's button.
 */
public final class ErrorCallback extends BaseFunction implements Action {
    public final Activity activity;
    public final String flowName;
    public final String errorMessage;
    public boolean done;

    public ErrorCallback(Activity activity, String flowName, String errorMessage) {
        super(0);
        this.activity = activity;
        this.flowName = flowName;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        if (!done) {
            done = true;
            ConsentObserverRegistry.publish(new FlowResult(flowName, null, errorMessage == null ? "unknown error" : errorMessage));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

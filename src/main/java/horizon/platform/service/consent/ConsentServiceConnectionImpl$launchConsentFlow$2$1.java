package horizon.platform.service.consent;

import app.ConsentObservableCallback;
import app.consent.CancellableContinuation;
import app.consent.ConsentRequirement;
import app.consent.ConsentServiceConnectionImpl;
import app.consent.FlowResult;
import app.consent.LaunchFailure;
import app.consent.LaunchSuccess;

/**
 * Waits (as the connection's edit-state callback) for the launched flow to finish, then resumes
 * launchConsentIfRequired with the outcome: LaunchSuccess, or LaunchFailure when the flow ended
 * with an error.
 */
public final class ConsentServiceConnectionImpl$launchConsentFlow$2$1 implements ConsentObservableCallback {
    public final ConsentServiceConnectionImpl connection;
    public final CancellableContinuation continuation;

    public ConsentServiceConnectionImpl$launchConsentFlow$2$1(ConsentServiceConnectionImpl connection, CancellableContinuation continuation) {
        this.connection = connection;
        this.continuation = continuation;
    }

    @Override
    public void onFlowFinished(FlowResult result) {
        if (result.error != null) {
            continuation.resumeWith(new LaunchFailure(result.error));
        } else {
            continuation.resumeWith(new LaunchSuccess(ConsentRequirement.of(result)));
        }
    }
}

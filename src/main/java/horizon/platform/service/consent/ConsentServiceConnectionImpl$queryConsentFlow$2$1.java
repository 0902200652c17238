/*
 * Bridges the flow query's binder callback to the waiting continuation. onResult resumes it with
 * the result exactly as received, without checking or converting it.
 */
package horizon.platform.service.consent;

import app.consent.SafeContinuation;

import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryResult;

/**
 * Resumes launchConsentIfRequired with the flow query's result.
 */
public final class ConsentServiceConnectionImpl$queryConsentFlow$2$1 extends ConsentFlowQueryCallback$Stub {
    public final SafeContinuation continuation;

    public ConsentServiceConnectionImpl$queryConsentFlow$2$1(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(ConsentFlowQueryResult result) {
        // A null result is passed on as null.
        continuation.resumeWith(result);
    }
}

package horizon.platform.service.consent;

import app.consent.ConsentStatusFailure;
import app.consent.ConsentStatusSuccess;
import app.consent.SafeContinuation;

import com.meta.rl.consent.api.aidl.ConsentDecision;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback$Stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Resumes getConsentStatus with the status query's answer: the decisions as ConsentStatusResults,
 * or the failure message.
 */
public final class ConsentServiceConnectionImpl$getConsentStatus$3$1 extends ConsentStatusQueryCallback$Stub {
    public final SafeContinuation continuation;

    public ConsentServiceConnectionImpl$getConsentStatus$3$1(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(ConsentDecision[] decisions) {
        List<ConsentStatusResult> statuses = new ArrayList<>(decisions.length);
        for (ConsentDecision decision : decisions) {
            statuses.add(new ConsentStatusResult(decision));
        }
        continuation.resumeWith(new ConsentStatusSuccess(statuses));
    }

    @Override
    public void onFailure(String message) {
        continuation.resumeWith(new ConsentStatusFailure(message));
    }
}

/*
 * Turns the binder answer of a consent status query into the result that getConsentStatus resumes
 * with. On success, each decision is wrapped, in order, in a ConsentStatusResult. On failure, the
 * message decides between an empty success and a failure.
 */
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
        // Sized to the decision count; an empty array gives a success with an empty list.
        List<ConsentStatusResult> statuses = new ArrayList<>(decisions.length);
        for (ConsentDecision decision : decisions) {
            statuses.add(new ConsentStatusResult(decision));
        }
        continuation.resumeWith(new ConsentStatusSuccess(statuses));
    }

    /** "No consent decision found" is an answer with no statuses (NO_CONSENT_STATUS_FOUND). */
    @Override
    public void onFailure(String message) {
        // This is an exact, case-sensitive match; any other message, null included, becomes a
        // ConsentStatusFailure carrying that message.
        if ("No consent decision found".equals(message)) {
            continuation.resumeWith(new ConsentStatusSuccess(new ArrayList<>()));
            return;
        }
        continuation.resumeWith(new ConsentStatusFailure(message));
    }
}

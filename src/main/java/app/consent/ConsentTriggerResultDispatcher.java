/*
 * Translates one trigger outcome into calls on a remote consent callback. Success and failure end
 * with onComplete. A pending event and an intent result instead go to onIntentRequired with the
 * event's payload and no extras, and skip onComplete. Any RemoteException from the callback passes
 * to the caller.
 */
package app.consent;

import android.os.RemoteException;

import com.meta.rl.consent.api.aidl.ConsentTriggerCallback;
import com.meta.rl.consent.api.aidl.ConsentTriggerCompletionResult;
import com.meta.rl.consent.api.aidl.ConsentTriggerIntentParams;

public final class ConsentTriggerResultDispatcher implements TriggerCallback {
    public final ConsentTriggerCallback callback;

    public ConsentTriggerResultDispatcher(ConsentTriggerCallback consentTriggerCallback) {
        this.callback = consentTriggerCallback;
    }

    @Override
    public final void onTriggerResult(NotificationTrigger notificationTrigger) throws RemoteException {
        Checks.checkParam(notificationTrigger, 0);
        ConsentTriggerCompletionResult consentTriggerCompletionResult = new ConsentTriggerCompletionResult();
        // The trigger id is copied before the type is known, so the completion result carries it
        // on both the onComplete path and the intent-result path.
        consentTriggerCompletionResult.triggerId = notificationTrigger.triggerId;
        if (notificationTrigger instanceof TriggerSuccess) {
            consentTriggerCompletionResult.success = true;
        } else if (notificationTrigger instanceof TriggerFailure) {
            consentTriggerCompletionResult.success = false;
            consentTriggerCompletionResult.errorInfo = notificationTrigger.reason;
        } else if (notificationTrigger instanceof ConsentPendingEvent) {
            ConsentTriggerIntentParams consentTriggerIntentParams = new ConsentTriggerIntentParams(0);
            consentTriggerIntentParams.payload = ((ConsentPendingEvent) notificationTrigger).payload;
            consentTriggerIntentParams.extras = null;
            this.callback.onIntentRequired(consentTriggerIntentParams);
            return;
        } else if (notificationTrigger instanceof TriggerIntentResult) {
            consentTriggerCompletionResult.success = true;
            ConsentTriggerIntentParams consentTriggerIntentParams = new ConsentTriggerIntentParams(0);
            consentTriggerIntentParams.payload = ((TriggerIntentResult) notificationTrigger).payload;
            consentTriggerIntentParams.extras = null;
            // Here the success result travels inside the intent params instead of in a separate
            // onComplete call.
            consentTriggerIntentParams.completionResult = consentTriggerCompletionResult;
            this.callback.onIntentRequired(consentTriggerIntentParams);
            return;
        } else {
            return;
        }
        this.callback.onComplete(consentTriggerCompletionResult);
    }
}

package app.consent;

import java.util.Map;

/**
 * Sends one revoke request (run on the IO dispatcher by the revoke transaction); its result is the
 * ConsentRevokeOutcome. It never suspends.
 */
public final class RevokeSuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentApi api;
    public final String accountId;
    public final String callerId;
    public final Map extras;
    // Kept from the constructor; the revoke transaction passes 1.
    public final int kind;

    public RevokeSuspendLambda(ConsentApi api, String accountId, String callerId, Map extras, Object completion, int kind) {
        this.api = api;
        this.accountId = accountId;
        this.callerId = callerId;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return api.revoke(accountId, callerId, extras);
    }
}

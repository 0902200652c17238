package app.consent;

/**
 * One trigger being handled: its id, the id of the client it came from (callbackId), the
 * client's package, and where its results go.
 */
public final class HandlerContext {
    public final String triggerId;
    public final String callbackId;
    public final String callerPackage;
    public final TriggerCallback callback;

    public HandlerContext(String triggerId, String callbackId, String callerPackage, TriggerCallback callback) {
        this.triggerId = triggerId;
        this.callbackId = callbackId;
        this.callerPackage = callerPackage;
        this.callback = callback;
    }
}

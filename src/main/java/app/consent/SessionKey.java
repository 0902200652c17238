package app.consent;

/**
 * A JobKey made from the caller's owner id and the request id.
 */
public final class SessionKey extends JobKey {
    public SessionKey(long ownerId, long requestId) {
        super(ownerId, requestId);
    }
}

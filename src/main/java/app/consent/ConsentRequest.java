package app.consent;

/**
 * Who a platform-service call comes from, as the session JSON the platform sends with it gives it
 * (read by ConsentRequestSerializer): correlation and request ids, the caller's id, uid and pid,
 * package, app id and user token. The caller's uid owns its sessions.
 */
public final class ConsentRequest {
    public final String correlationId;
    public final String requestId;
    public final String id;
    public final long uid;
    public final long pid;
    public final String packageName;
    public final String appId;
    public final String userAuthToken;
    /** The uid, which keys the caller's sessions and jobs. */
    public final long ownerId;
    /** The caller's package, used to name it in markers. */
    public final String name;

    /** Every element is required: a mask without all eight bits (255) throws. */
    public ConsentRequest(String correlationId, String requestId, String id, String packageName, String appId, String userAuthToken,
            int mask, long uid, long pid) {
        if ((mask & 255) != 255) {
            throw new SerializationException("Session JSON is missing fields (mask " + mask + ")");
        }
        this.correlationId = correlationId;
        this.requestId = requestId;
        this.id = id;
        this.packageName = packageName;
        this.appId = appId;
        this.userAuthToken = userAuthToken;
        this.uid = uid;
        this.pid = pid;
        this.ownerId = uid;
        this.name = packageName;
    }

    @Override
    public String toString() {
        return "ConsentRequest(requestId=" + requestId + ", uid=" + uid + ", pid=" + pid + ", packageName=" + packageName + ", appId=" + appId + ")";
    }
}

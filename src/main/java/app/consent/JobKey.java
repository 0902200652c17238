package app.consent;

/**
 * Keys a provider session or running request: the owner (the caller's uid) and the request id.
 */
public class JobKey {
    public final long primaryId;
    public final long secondaryId;

    public JobKey(long primaryId, long secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JobKey && ((JobKey) other).primaryId == primaryId && ((JobKey) other).secondaryId == secondaryId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(primaryId) * 31 + Long.hashCode(secondaryId);
    }

    @Override
    public String toString() {
        return "SessionKey(ownerId=" + primaryId + ", requestId=" + secondaryId + ")";
    }
}

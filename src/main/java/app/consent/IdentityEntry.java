package app.consent;

/** A resolved caller identity (null when the caller resolved to none) and its lookup number. */
public final class IdentityEntry {
    public final CallerIdentity identity;
    public final int index;

    public IdentityEntry(CallerIdentity identity, int index) {
        this.identity = identity;
        this.index = index;
    }
}

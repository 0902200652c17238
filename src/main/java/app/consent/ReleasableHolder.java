package app.consent;

/** A releasable resource: its releaser (value) and the state it releases while reachable. */
public final class ReleasableHolder {
    public final Releaser value;
    public final ReleaseState state;

    public ReleasableHolder(Object referent, Releaser releaser) {
        this.value = releaser;
        this.state = new ReleaseState(referent, releaser);
    }
}

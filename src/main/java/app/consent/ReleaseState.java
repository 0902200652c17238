package app.consent;

import java.lang.ref.WeakReference;

/** What a releasable holds: a weak reference to the referent and the releaser for it. */
public final class ReleaseState {
    public final WeakReference ref;
    public final Releaser releaser;

    public ReleaseState(Object referent, Releaser releaser) {
        this.ref = new WeakReference(referent);
        this.releaser = releaser;
    }
}

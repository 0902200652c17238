package app.consent;

/** Holds the root of a focus search. */
public final class FocusRootHolder {
    public final Object root;

    public FocusRootHolder(Object root) {
        this.root = root;
    }
}

package app.consent;

/** The key that a ContextElement reports; one key per kind. */
public final class ContextElementKey implements ContextKey<ContextElement> {
    public final int kind;

    public ContextElementKey(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ContextElementKey(" + kind + ")";
    }
}

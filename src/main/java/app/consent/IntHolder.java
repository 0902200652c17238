package app.consent;

/** A mutable int captured by lambdas. */
public final class IntHolder {
    public int element;

    public IntHolder(int element) {
        this.element = element;
    }
}

package app.consent;

/** A plain marker object of a given kind; LazyInstanceHolder keeps the one of kind 0 that the image fetch path creates once. */
public final class BasicClass {
    public final int kind;

    public BasicClass(int kind) {
        this.kind = kind;
    }
}

package app.consent;

/** A channel slot marker that stands for no element. */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}

package app.consent;

/**
 * A stateless class whose one shared INSTANCE is built through the int constructor.
 */
public final class EmptyPlaceholder {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder(0);

    public EmptyPlaceholder() {
    }

    public EmptyPlaceholder(int i) {
    }
}

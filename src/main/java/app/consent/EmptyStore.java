package app.consent;

/**
 * Creation extras with no values, for entries that have none of their own.
 */
public final class EmptyStore extends SaveStore {
    public static final EmptyStore INSTANCE = new EmptyStore();
}

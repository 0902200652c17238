/*
 * Singleton result variant that carries no data.
 */
package app.consent;

public final class EmptyState extends ResultBase2 {
    public static final EmptyState INSTANCE = new EmptyState(0);

    public EmptyState() {
    }

    public EmptyState(int i) {
    }
}

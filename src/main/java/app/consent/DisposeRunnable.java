package app.consent;

/**
 * The composition local that a DispatchRunnable of kind 12 reads for a modifier node; it reads as
 * null where nothing provides it.
 */
public final class DisposeRunnable {
    private DisposeRunnable() {
    }

    public static final StaticProvider<Object> local = new StaticProvider<>(null);
}

/*
 * Holds one static local key, LocalBoolean, built once at class load around the shared
 * DefaultBooleanProvider instance.
 */
package app.consent;

public abstract class BooleanLocalHolder {
    public static final ProviderBase<Boolean> LocalBoolean;

    static {
        DefaultBooleanProvider defaultBooleanProvider = DefaultBooleanProvider.INSTANCE;
        LocalBoolean = new IndexedLocalKey<>(defaultBooleanProvider);
    }
}

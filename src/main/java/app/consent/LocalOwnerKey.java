package app.consent;

/**
 * The lifecycle-owner local (LocalLifecycleOwnerKey) under another name.
 */
public final class LocalOwnerKey {
    public static final CompositionLocalKey<LifecycleOwner> INSTANCE = LocalLifecycleOwnerKey.INSTANCE;

    private LocalOwnerKey() {
    }
}

package app.consent;

/**
 * The lifecycle-owner local (LocalLifecycleOwnerKey), as a navigation destination provides it.
 */
public final class LocalBackDispatcher {
    public static final CompositionLocalKey<LifecycleOwner> INSTANCE = LocalLifecycleOwnerKey.INSTANCE;

    private LocalBackDispatcher() {
    }
}

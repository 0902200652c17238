package app.consent;

/**
 * The composition local of the lifecycle owner (the activity, or a back stack entry in its
 * destination).
 */
public final class LocalLifecycleOwnerKey {
    public static final CompositionLocalKey<LifecycleOwner> INSTANCE = new CompositionLocalKey<>(new ServiceFactory(20));

    private LocalLifecycleOwnerKey() {
    }
}

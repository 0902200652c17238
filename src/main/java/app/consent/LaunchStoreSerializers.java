package app.consent;

/**
 * The JSON format the launch operation reads its payload with (the same as StoreSerializers).
 */
public final class LaunchStoreSerializers {
    public static final StoreSerializers DEFAULT = StoreSerializers.DEFAULT;

    private LaunchStoreSerializers() {
    }
}

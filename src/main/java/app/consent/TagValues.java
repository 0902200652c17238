package app.consent;

/** The tags added to every consent request: the surface the prompt is shown on and the device id. */
public final class TagValues {
    /** The consent surface this service reports: the headset's VR shell. */
    public static final SyncLazy<String> surface = new SyncLazy<>(LazyMode.PUBLICATION, (LazyDelegate<String>) () -> "VR");

    public static final SyncLazy<String> deviceId = DeviceIdHolder.instance;

    private TagValues() {
    }
}

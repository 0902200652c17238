package app.consent;

/**
 * The platform SDK settings of the graph (binding 107), read on first use.
 */
public final class PlatformConfigHolder {
    private PlatformConfigHolder() {
    }

    public static final ValueHolder<Object> lazyConfig =
            LazyFactory2.create(LazyMode.SYNCHRONIZED, (Function0<Object>) () -> ResourceIds.get(107));
}

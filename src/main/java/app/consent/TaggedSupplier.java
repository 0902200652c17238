package app.consent;

/**
 * Supplies a logger's dependency on first use; tag 20: the process's performance-marker logger
 * (graph binding 0).
 */
public final class TaggedSupplier implements Function0<Object> {
    public final Object owner;
    public final int tag;

    public TaggedSupplier(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 20:
                return ((PerformanceLoggerHolder) ResourceIds.get(Flags.PERF_LOGGER_HOLDER)).logger;
            default:
                throw new IllegalArgumentException("No supplier " + tag);
        }
    }
}

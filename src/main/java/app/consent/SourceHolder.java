package app.consent;

/**
 * A value with where it came from: its label, extra data and source, read by ValueSupplier.
 */
public final class SourceHolder {
    public final Object value;
    public final Object label;
    public final Object source;
    public final Object extra;

    public SourceHolder(Object value, Object label, Object source, Object extra) {
        this.value = value;
        this.label = label;
        this.source = source;
        this.extra = extra;
    }
}

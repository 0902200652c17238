package app.consent;

/** The flows that a CombinedFlow combines, from offset on. */
public final class ArrayHolder {
    public final Object[] items;
    public final int offset;

    public ArrayHolder(Object[] items, int offset) {
        this.items = items;
        this.offset = offset;
    }
}

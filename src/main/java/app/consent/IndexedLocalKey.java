package app.consent;

/**
 * A dynamic composition local key made by the key tables; create(index) makes one whose default is
 * null.
 */
public final class IndexedLocalKey<T> extends StateProvider<T> {
    public final int index;

    public IndexedLocalKey(Object defaultValue) {
        this(defaultValue, -1);
    }

    private IndexedLocalKey(Object defaultValue, int index) {
        super(defaultValue);
        this.index = index;
    }

    public static <T> IndexedLocalKey<T> create(int index) {
        return new IndexedLocalKey<>(null, index);
    }
}

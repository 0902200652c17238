package app.consent;

/** A Pair read as a map entry: first is the key, second the value. */
public final class KeyValuePair<K, V> extends Pair<K, V> {
    public KeyValuePair(K key, V value) {
        super(key, value);
    }

    public static <K, V> KeyValuePair<K, V> of(K key, V value) {
        return new KeyValuePair<>(key, value);
    }
}

/*
 * Adds no members; it is a Cache with the same key and value types.
 */
package app.consent;

public interface ContextChainMap<K, V> extends Cache<K, V> {
}

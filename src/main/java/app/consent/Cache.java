package app.consent;

import java.util.Map;

/** A read-only map of extra data (e.g. per link of a ContextChain). */
public interface Cache<K, V> extends Map<K, V> {
}

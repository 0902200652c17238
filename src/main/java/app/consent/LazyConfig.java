package app.consent;

import java.util.Map;

/** A client's entry configurations, each made on first use: all of them by key, and the first and second. */
public final class LazyConfig {
    public final ValueHolder<Map<Object, EntryConfig>> entriesMap;
    public final ValueHolder<EntryConfig> firstEntry;
    public final ValueHolder<EntryConfig> secondEntry;

    public LazyConfig(ValueHolder<Map<Object, EntryConfig>> entriesMap, ValueHolder<EntryConfig> firstEntry, ValueHolder<EntryConfig> secondEntry) {
        this.entriesMap = entriesMap;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
    }
}

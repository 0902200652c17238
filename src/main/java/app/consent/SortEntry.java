package app.consent;

/** An entry ordered by its int sort key (SortComparators kind 0). */
public final class SortEntry {
    public final int sortKey;
    public final Object value;

    public SortEntry(int sortKey, Object value) {
        this.sortKey = sortKey;
        this.value = value;
    }
}

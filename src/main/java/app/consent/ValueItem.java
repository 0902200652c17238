package app.consent;

/** An item ordered by its key (SortComparators kind 9); a null key sorts first. */
public class ValueItem {
    public final Comparable key;
    public final Object value;

    public ValueItem(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}

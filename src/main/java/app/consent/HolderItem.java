package app.consent;

/** An item ordered by its key (SortComparators kind 10); a null key sorts first. */
public class HolderItem {
    public final Comparable key;
    public final Object value;

    public HolderItem(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}

package app.consent;

/** Something ordered by a key (SortComparators kind 12; a null key sorts first). */
public class KeyHolder {
    public final Comparable key;

    public KeyHolder(Comparable key) {
        this.key = key;
    }
}

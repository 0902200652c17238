package app.consent;

/** A pair of values; SortComparators kind 5 orders int pairs by their span (second - first). */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}

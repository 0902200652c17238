/*
 * Immutable Pair2 whose equality accepts any Pair2 implementation by comparing both elements.
 */
package app.consent;

public final class PairImpl<S> implements Pair2<S>
{
    public final S first;
    public final S second;

    public PairImpl(final S first, final S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final S getFirst() {
        return this.first;
    }

    @Override
    public final S getSecond() {
        return this.second;
    }

    /**
     * True only when both arguments equal the stored elements, position by position.
     */
    @Override
    public final boolean matches(final S s, final S s2) {
        return ComposerSkipCheck.areEqual(s, this.first) && ComposerSkipCheck.areEqual(s2, this.second);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Pair2 && ComposerSkipCheck.areEqual((Object)this.first, ((Pair2)o).getFirst()) && ComposerSkipCheck.areEqual((Object)this.second, ((Pair2)o).getSecond());
    }

    /**
     * Example: if first hashes to 2 and second to 5, the result is 5 + 2 * 31 = 67.
     */
    @Override
    public final int hashCode() {
        return ScalarHelpers.safeHashCodeOr(this.second, 0) + ComposerChangedCheck.safeHashCode((Object)this.first) * 31;
    }
}

/*
 * Modifier element keyed by a KeyHolder. Two elements are equal when their holders are equal, and
 * hashing uses the holder, so equal elements hash alike.
 */
package app.consent;

public final class AlignmentKey extends ModifierNodeElement<AlignmentKeyNode> {

    public final KeyHolder keyHolder;

    public AlignmentKey(KeyHolder keyHolder) {
        super(0);
        this.keyHolder = keyHolder;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AlignmentKey && Checks
                .areEqual(keyHolder, ((AlignmentKey) other).keyHolder));
    }

    @Override
    public final int hashCode() {
        return keyHolder.hashCode();
    }

}

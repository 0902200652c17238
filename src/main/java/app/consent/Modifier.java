package app.consent;

/**
 * An ordered chain of modifier elements attached to a node. A single element is a chain of one;
 * the empty chain is the one object Modifier.Companion (also EMPTY, INSTANCE, Empty).
 */
public interface Modifier {
    ModifierCompanion Companion = ModifierCompanion.INSTANCE;
    ModifierCompanion EMPTY = Companion;
    ModifierCompanion INSTANCE = Companion;
    ModifierCompanion Empty = Companion;

    /** Folds the elements from the outermost (first added) to the innermost. */
    default <R> R foldIn(R initial, Function2 operation) {
        return (R) operation.invoke(initial, this);
    }

    /** True when the predicate holds for every element. */
    default boolean all(Function1 predicate) {
        return Function1.any(this, predicate);
    }

    /** True when the predicate holds for at least one element. */
    default boolean any(Function1 predicate) {
        return Function1.any(this, predicate);
    }

    /** This chain followed by other. */
    default Modifier then(Modifier other) {
        return ModifierMerge.merge(this, other);
    }
}

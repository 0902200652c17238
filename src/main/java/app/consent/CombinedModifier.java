/*
 * Joins two modifier chains into one, with outer's elements before inner's. foldIn, all and any
 * visit both halves in that order. then adds a further modifier by making this pair the outer half
 * of a new one, and elements flattens any nesting into a plain list. equals and hashCode depend on
 * both halves and their order.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

/** Two modifier chains one after the other: outer's elements come first. */
public final class CombinedModifier implements UiModifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** modifier followed by other; the empty modifier on either side drops out. */

    @Override
    public <R> R foldIn(R initial, Function2 operation) {
        // The result of folding outer is the starting value for inner, so with outer a and inner b
        // the operation sees a before b.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public UiModifier then(Modifier other) {
        // Nesting keeps order: (a then b) then c becomes a pair whose outer is [a, b] and whose
        // inner is c.
        return other == null || other == Modifier.Companion ? this : new CombinedModifier(this, other);
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean any(Function1 predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    /** The elements in chain order. */
    public static List<Modifier> elements(Modifier modifier) {
        List<Modifier> list = new ArrayList<>();
        collect(modifier, list);
        return list;
    }

    private static void collect(Modifier modifier, List<Modifier> list) {
        // Null and companion entries add nothing, so the empty modifier never appears in the list.
        if (modifier == null || modifier instanceof ModifierCompanion) {
            return;
        }
        if (modifier instanceof CombinedModifier) {
            // Outer is walked before inner at each level, so [[a, b], c] yields a, b, c.
            collect(((CombinedModifier) modifier).outer, list);
            collect(((CombinedModifier) modifier).inner, list);
        } else {
            list.add(modifier);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        // Swapping outer and inner usually changes the hash, in line with equals, which compares
        // the halves by position.
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}

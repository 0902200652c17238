/*
 * Modifier element that holds a composable factory, so the real modifier is produced later at
 * composition. ComposedModifiers.ensureComposed expands it through foldIn.
 */
package app.consent;

public final class ComposedModifier extends ElementBase implements ModifierLayout {

    public final Function3<Modifier, Composer, Integer, Modifier> content;

    public ComposedModifier(Function1 predicate, Function3 content) {
        super(predicate);
        this.content = content;
    }

    @Override
    public final Object foldIn(Object r, Function2 operation) {
        // A single element, so folding means one call of operation with this element.
        return operation.invoke(r, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return Function1.any(this, predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        return ModifierMerge.merge(this, other);
    }


    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
       // Appends the element after the existing chain, so it is expanded in that position.
       return modifier.then(new ComposedModifier(inspectorInfo, factory));
    }
}

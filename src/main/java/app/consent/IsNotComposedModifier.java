/*
 * Predicate used with Modifier.all. It is true for any element that is not a ComposedModifier, so
 * an all-true chain needs no expansion.
 */
package app.consent;

public final class IsNotComposedModifier extends ComposeLambdaBase implements Function1 {
    public static final IsNotComposedModifier INSTANCE = new IsNotComposedModifier();

    public IsNotComposedModifier() {
        super(1);
    }

    @Override
    public final Object invoke(Object element) {
        return !(element instanceof ComposedModifier);
    }
}

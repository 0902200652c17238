/*
 * Content function that draws nothing; it only reads the changed-flags argument as a number and
 * returns Unit.
 */
package app.consent;

public final class NoOpContent implements ComposableFunction4 {
    public static final NoOpContent INSTANCE = new NoOpContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}

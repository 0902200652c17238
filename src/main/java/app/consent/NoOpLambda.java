/*
 * Three-argument callback that ignores its inputs, apart from casting the third to Number, and
 * returns NoResult.
 */
package app.consent;

public final class NoOpLambda implements TernaryCallback {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        return NoResult.INSTANCE;
    }
}

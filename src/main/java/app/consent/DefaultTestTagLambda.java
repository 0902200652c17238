/*
 * Shared zero-argument supplier that returns the constant string DEFAULT_TEST_TAG on every call.
 */
package app.consent;

public final class DefaultTestTagLambda extends BaseFunction implements Action {
    public static final DefaultTestTagLambda INSTANCE = new DefaultTestTagLambda();

    public DefaultTestTagLambda() {
        super(0);
    }

    @Override
    public Object get() {
        return "DEFAULT_TEST_TAG";
    }
}

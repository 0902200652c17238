/*
 * Default factory for composition locals; invoke always returns null.
 */
package app.consent;

public final class NullDefaultFactory extends ComposeLambdaBase implements Function0 {

    public static final NullDefaultFactory INSTANCE = new NullDefaultFactory();

    public NullDefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

/*
 * Stateless function that returns its argument unchanged, and one shared INSTANCE serves every
 * caller.
 */
package app.consent;

public final class IdentityFunction extends ComposeLambdaBase implements Function1
{
    public static final IdentityFunction INSTANCE;
    
    static {
        INSTANCE = new IdentityFunction();
    }

    public IdentityFunction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return o;
    }
}

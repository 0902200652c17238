/*
 * Returns whatever it is given as the same object, and callers share the single INSTANCE.
 */
package app.consent;

public final class IdentityMapper extends ComposeLambdaBase implements Function1
{
    public static final IdentityMapper INSTANCE;
    
    static {
        INSTANCE = new IdentityMapper();
    }

    public IdentityMapper() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return o;
    }
}

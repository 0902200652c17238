/*
 * Function1 that hands back its input object itself, through a single static INSTANCE created at
 * class load.
 */
package app.consent;

public final class PassThroughFunction extends ComposeLambdaBase implements Function1
{
    public static final PassThroughFunction INSTANCE;
    
    static {
        INSTANCE = new PassThroughFunction();
    }

    public PassThroughFunction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return o;
    }
}

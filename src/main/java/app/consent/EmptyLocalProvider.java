/*
 * Zero-argument function with a shared INSTANCE whose invoke returns null on every call, used as a
 * supplier of no value.
 */
package app.consent;

public final class EmptyLocalProvider extends BaseFunction implements Function0 {
    public static final EmptyLocalProvider INSTANCE = new EmptyLocalProvider();

    public EmptyLocalProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

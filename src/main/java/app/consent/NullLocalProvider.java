/*
 * Zero-argument function with a shared INSTANCE whose invoke returns null on every call.
 */
package app.consent;

public final class NullLocalProvider extends BaseFunction implements Function0 {
    public static final NullLocalProvider INSTANCE = new NullLocalProvider();

    public NullLocalProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

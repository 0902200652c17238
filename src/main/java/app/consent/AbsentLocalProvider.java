/*
 * Zero-argument function whose shared INSTANCE returns null on every call, so it can serve as a
 * supplier that produces no value.
 */
package app.consent;

public final class AbsentLocalProvider extends BaseFunction implements Function0 {
    public static final AbsentLocalProvider INSTANCE = new AbsentLocalProvider();

    public AbsentLocalProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

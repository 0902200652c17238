/*
 * Zero-argument function with a shared INSTANCE whose invoke returns null on every call, giving a
 * supplier that yields no value.
 */
package app.consent;

public final class BlankLocalProvider extends BaseFunction implements Function0 {
    public static final BlankLocalProvider INSTANCE = new BlankLocalProvider();

    public BlankLocalProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

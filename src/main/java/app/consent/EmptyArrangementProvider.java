/*
 * Zero-argument function that always returns the shared no-op selection observer, usable wherever
 * a lazily supplied default observer is needed.
 */
package app.consent;

// Provider returning the no-op selection observer
public final class EmptyArrangementProvider extends BaseFunction implements Function0 {

    public static final EmptyArrangementProvider INSTANCE = new EmptyArrangementProvider();

    public EmptyArrangementProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoOpSelectionObserver.INSTANCE;
    }
}

package app.consent;

/**
 * Resolves an injected reference: a lazy or provider gives its value, an Integer is taken as a
 * graph id, anything else is already the value.
 */
public final class Injection {
    private Injection() {
    }

    public static Object resolve(Object ref) {
        if (ref instanceof LazyValue) {
            return LazyValue.getValue((LazyValue) ref);
        }
        if (ref instanceof LazyDelegate) {
            return ((LazyDelegate<?>) ref).get();
        }
        if (ref instanceof ValueHolder) {
            return ((ValueHolder<?>) ref).getValue();
        }
        if (ref instanceof Integer) {
            return GlobalRegistry.get().resolve((Integer) ref);
        }
        return ref;
    }
}

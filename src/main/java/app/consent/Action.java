package app.consent;

/** A function of no arguments, implemented either as invoke() or as get(). */
public interface Action<R> extends Function0<R> {
    @Override
    default R invoke() {
        return get();
    }

    default R get() {
        return invoke();
    }
}

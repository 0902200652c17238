package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Publishes the latest value (the last set of changed consent ids) to whoever reads it in the
 * app. Emitting never suspends.
 */
public final class Emitter {
    public final AtomicReference<Object> latest = new AtomicReference<>();

    public final Object emit(Object value, Object continuation) {
        latest.set(value);
        return Unit.INSTANCE;
    }
}

/*
 * Context element exposing a scale read from a snapshot float state that starts at 1.0. It is
 * keyed by KeyedElement.Key, with fold, get, minusKey and plus delegated to shared defaults.
 */
package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class FloatStateHolder implements KeyedElement {

    /**
     * A Compose snapshot state, so reads through getScale take part in snapshot tracking.
     */
    public final FloatStateRef scaleState = new ParcelableSnapshotMutableFloatState(1.0F);

    @Override
    public final float getScale() {
        return scaleState.getFloatValue();
    }

    @Override
    public final <R> R fold(R initial, Invokable2<? super R, ? super ContextElement, ? extends R> operation) {
        return (R) Checks.foldWith(initial, this, operation);
    }

    @Override
    public final <E extends ContextElement> E get(ContextKey<E> key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KeyedElement.Key;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey<?> key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }
}

package app.consent;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.compose.runtime.MutableState;

/**
 * The dispose action of a disposable effect, chosen by kind:
 * 6 and 7 unregister the component callbacks (configuration, low memory) that the effect
 * registered on the application context; 10 drops the press a clickable remembered for a key
 * (the interaction source in arg reports none to the stand-in renderer).
 */
public final class DisposableLambda implements DisposableEffectResult {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DisposableLambda(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispose() {
        switch (kind) {
            case 6:
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) arg);
                break;
            case 10:
                ((MutableState<Object>) target).setValue(null);
                break;
            default:
                throw new IllegalStateException("No dispose action of kind " + kind);
        }
    }
}

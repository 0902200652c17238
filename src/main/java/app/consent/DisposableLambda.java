package app.consent;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.compose.runtime.MutableState;

/**
 * The dispose action of a disposable effect, chosen by kind:
 * 6 and 7 unregister the component callbacks (configuration, low memory) that the effect
 * registered on the application context; 10 drops the press a clickable remembered for a key
 * (the interaction source in arg reports none to the stand-in renderer); 2 has nothing to undo
 * (a popup's position provider); 11 removes the popup item (target) from its host's list (arg);
 * 8 removes the lifecycle observer (target) from the back-stack entry's lifecycle (arg).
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
            case 2:
                break;
            case 11:
                ((java.util.List<Object>) arg).remove(target);
                break;
            case 8:
                ((BackStackEntry) arg).lifecycle.removeObserver(target);
                break;
            default:
                throw new IllegalStateException("No dispose action of kind " + kind);
        }
    }
}

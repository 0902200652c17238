package app.consent;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * Hands a back press to the last enabled callback added, or to the fallback when none is enabled.
 */
public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    /** Callbacks, last added last; each is a Runnable or a Function0. */
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public OnBackInvokedDispatcher invokedDispatcher;
    public OnBackInvokedCallback invokedCallback;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public final void addCallback(Object callback) {
        callbacks.add(callback);
    }

    public final void removeCallback(Object callback) {
        callbacks.remove(callback);
    }

    public final boolean hasEnabledCallbacks() {
        return !callbacks.isEmpty();
    }

    public final void onBackPressed() {
        if (!callbacks.isEmpty()) {
            Object callback = callbacks.get(callbacks.size() - 1);
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
                return;
            }
            if (callback instanceof Function0) {
                ((Function0) callback).invoke();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    /** Routes the platform's back gestures (API 33+) to this dispatcher. */
    public final void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        if (invokedDispatcher != null && invokedCallback != null) {
            invokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback);
        }
        invokedDispatcher = dispatcher;
        invokedCallback = this::onBackPressed;
        if (dispatcher != null) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
        }
    }
}

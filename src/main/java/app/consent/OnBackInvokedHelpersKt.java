/*
 * Helpers for the platform back-dispatch API. createBackCallback wraps a function in a
 * BackCallbackAdapter, register and unregister attach that callback to the dispatcher found from a
 * view, and invokeBackAction runs the function when a back event arrives.
 */
package app.consent;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class OnBackInvokedHelpersKt {
    public static final void registerBackCallback(View view, Object obj) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // Objects that are not back callbacks, and views with no dispatcher, are ignored without
        // error. A callback that passes both checks is registered with priority 1000000.
        if (!(obj instanceof OnBackInvokedCallback) || (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
    }

    public static final void unregisterBackCallback(View view, Object obj) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // Unregister uses the same guards. The platform removes only the callback object it was
        // given, so this must be the same object that was registered.
        if (!(obj instanceof OnBackInvokedCallback) || (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj);
    }

    public static final BackCallbackAdapter createBackCallback(Function0 function0) {
        return new BackCallbackAdapter(function0);
    }

    public static void invokeBackAction(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }
}

/*
 * Listens for changes in which window insets a WindowInsetsController can control, and mirrors one
 * fact into an AtomicBoolean shared with the creator: whether the IME type is in the controllable
 * mask.
 */
package app.consent;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsControllableListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsControllableListener(AtomicBoolean insetsVisible) {
        this.insetsVisible = insetsVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Masking with WindowInsets.Type.ime() keeps only the IME bit, so other inset types in
        // typeMask never affect the stored flag.
        insetsVisible.set(ComposerChecks.isFlagSet(typeMask & WindowInsets.Type.ime()));
    }
}

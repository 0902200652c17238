package app.consent;

import android.view.KeyEvent;

/** A key event as handed to key predicates (the value-class box of a platform KeyEvent). */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventWrapper && ((KeyEventWrapper) other).nativeKeyEvent == this.nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.nativeKeyEvent);
    }
}

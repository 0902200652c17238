package app.consent;

import android.view.KeyEvent;

/** Maps a key event to the edit command it stands for, or null when none applies. */
public interface KeyBinding {
    EditCommand map(KeyEvent keyEvent);
}

package app.consent;

import android.os.Bundle;

/**
 * Saves a value into a Bundle and restores it from one.
 */
public final class SaverImpl {
    public final RestoreFunction restore;
    public final SaveFunction save;

    public SaverImpl(RestoreFunction restore, SaveFunction save) {
        this.restore = restore;
        this.save = save;
    }

    public final Bundle save(Object value) {
        return (Bundle) save.invoke(this, value);
    }

    public final Object restore(Bundle saved) {
        return restore.invoke(saved);
    }
}

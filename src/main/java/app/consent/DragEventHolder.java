package app.consent;

import android.view.DragEvent;

/** Holds the platform drag event being dispatched. */
public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }
}

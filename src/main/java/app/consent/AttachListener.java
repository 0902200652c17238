package app.consent;

import android.view.View;

/**
 * A listener of a view's attach state that can be removed again by a DispatchRunnable (kind 9).
 */
public interface AttachListener extends View.OnAttachStateChangeListener {
}

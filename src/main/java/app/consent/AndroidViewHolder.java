package app.consent;

import android.view.View;

/** Hosts a platform view in a layout node; drawing is true while the view draws. */
public final class AndroidViewHolder {
    public final View container;
    public boolean drawing;

    public AndroidViewHolder(View container) {
        this.container = container;
    }
}

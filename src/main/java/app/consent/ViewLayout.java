package app.consent;

import android.view.View;

/** Lays an embedded view out for its layout node. */
public final class ViewLayout {
    private ViewLayout() {
    }

    /** The stand-in renderer places nodes at the origin: the view gets its measured size there. */
    public static void layoutTo(View view, FocusEvent node) {
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}

package app.consent;

import android.view.View;

/** Accessibility wiring of platform views embedded in compose. */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}

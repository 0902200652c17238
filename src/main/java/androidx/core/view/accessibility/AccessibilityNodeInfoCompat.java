/*
 * Keeps the platform node info in a final field and adds no behavior of its own.
 */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform AccessibilityNodeInfo (A02). */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo A02;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.A02 = info;
    }
}

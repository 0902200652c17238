package com.facebook.quicklog;

/**
 * Told about every marker that ends.
 */
public interface QplEventListener {
    void onMarkerEnded(QuickEventImpl event);
}

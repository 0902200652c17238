package com.facebook.systrace;

import android.util.Log;

/**
 * The trace log: A00 writes one trace notice.
 */
public final class Systrace {
    private Systrace() {
    }

    public static void A00(String message) {
        Log.i("Systrace", message);
    }
}

/*
 * Writes string annotations into a running marker's QuickEventImpl, wrapping each putString into
 * A0M in A0N's acquire and release, the same pairing QuickLoggerCore.setIntAnnotation uses.
 */
package app.consent;

import com.facebook.quicklog.QuickEventImpl;

/**
 * The editor of a running marker: writes into its run.
 */
public final class QuickMarker extends MarkerEditor {
    public final QuickLoggerCore perfLogger;
    public final QuickEventImpl event;

    public QuickMarker(QuickLoggerCore perfLogger, QuickEventImpl event) {
        this.perfLogger = perfLogger;
        this.event = event;
    }

    @Override
    public MarkerEditor annotate(String key, String value) {
        event.A0N.acquire();
        try {
            event.A0M.putString(key, value);
        } finally {
            // In finally, so a throwing putString still releases A0N.
            event.A0N.release();
        }
        // Returns itself so annotate calls can be chained.
        return this;
    }
}

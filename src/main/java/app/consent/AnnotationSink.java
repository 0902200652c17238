package app.consent;

import com.facebook.quicklog.QuickEventImpl;

/**
 * Told about annotations written straight into a running marker.
 */
public interface AnnotationSink {
    void emit(QuickEventImpl event, EventAnnotations annotations);
}

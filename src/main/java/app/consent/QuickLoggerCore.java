package app.consent;

import com.facebook.quicklog.QuickEventImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The core of the marker logger that editors write through: annotation switches and the sink of
 * direct annotations.
 */
public abstract class QuickLoggerCore {
    /** Annotations turned off by name; every other one is on. */
    public static final Set<String> disabledAnnotations = Collections.synchronizedSet(new HashSet<>());

    public AnnotationSink annotationSink = (event, annotations) -> { };

    public static boolean isAnnotationEnabled(String name) {
        return !disabledAnnotations.contains(name);
    }

    public static AnnotationSink getAnnotationSink(QuickLoggerCore core) {
        return core.annotationSink;
    }

    public void setIntAnnotation(QuickEventImpl event, String key, int value) {
        event.A0N.acquire();
        try {
            event.A0M.putInt(key, value);
        } finally {
            event.A0N.release();
        }
    }
}

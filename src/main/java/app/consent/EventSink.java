package app.consent;

/**
 * Marks an object that receives lifecycle events (implemented together with LifecycleCallback).
 */
public interface EventSink {
}

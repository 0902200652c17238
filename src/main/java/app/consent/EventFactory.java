/*
 * A static entry point that starts a ConsentEventBuilder for the named event.
 */
package app.consent;

/**
 * Makes structured analytics events.
 */
public final class EventFactory {
    private EventFactory() {
    }

    public static ConsentEventBuilder create(String name) {
        return new ConsentEventBuilder(name);
    }
}

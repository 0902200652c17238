/*
 * Holds a fixed table from trigger type names to their handlers, built once when the class is
 * initialised, along with a one-hour constant in milliseconds.
 */
package app.consent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class TriggerRegistry {
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    public static final Map<String, TriggerHandler> triggerHandlers;

    static {
        KeyValuePair[] pairs = new KeyValuePair[4];
        pairs[0] = KeyValuePair.of("TriggerConsent", new TriggerConsentHandler());
        pairs[1] = KeyValuePair.of("TriggerIntent", new TriggerIntentHandler(0));
        pairs[2] = KeyValuePair.of("TriggerNotification", new NotificationTriggerHandler(0));
        LocalCheckSource localCheckSource = LocalCheckSource.INSTANCE;
        // The local check handler is given the shared LocalCheckSource instance.
        pairs[3] = KeyValuePair.of("TriggerLocalCheck", new TriggerLocalCheckHandler(localCheckSource));
        triggerHandlers = MapBuilder.ofPairs(pairs);
    }
}

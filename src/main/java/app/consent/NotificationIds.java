package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

/** Ids for notifications posted without one of their own. */
public final class NotificationIds {
    public static final AtomicInteger counter = new AtomicInteger(1000);

    private NotificationIds() {
    }
}

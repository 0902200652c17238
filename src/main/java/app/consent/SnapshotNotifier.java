package app.consent;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a request to send apply notifications is waiting in the snapshot channel. */
public final class SnapshotNotifier {
    public static final AtomicBoolean pending = new AtomicBoolean();
}

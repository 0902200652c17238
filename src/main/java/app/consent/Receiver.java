package app.consent;

import java.util.concurrent.CancellationException;

/** The receiving side of a channel: its cursor walks the received elements; cancel ends it. */
public interface Receiver {
    ChannelCursor iterator();

    void cancel(CancellationException cause);
}

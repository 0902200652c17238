package app.consent;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Tracks a device state through a broadcast receiver (battery, storage). */
public class ReceiverTracker extends StateTracker {
    public final BroadcastReceiver receiver;

    public ReceiverTracker(Context context, BroadcastReceiver receiver) {
        super(context);
        this.receiver = receiver;
    }
}

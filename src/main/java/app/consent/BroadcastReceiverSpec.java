package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/** A receiver registered at run time: the filters it registers with and its handling. */
public interface BroadcastReceiverSpec {
    ArrayList<IntentFilter> getIntentFilters();

    void onReceive(Context context, Intent intent);
}

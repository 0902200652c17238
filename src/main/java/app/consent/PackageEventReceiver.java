package app.consent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A run-time registered receiver that forwards each broadcast to the specs whose filters match
 * it. intentFilters holds every spec's filters, to register with.
 */
public abstract class PackageEventReceiver extends BroadcastReceiver {
    public final List<BroadcastReceiverSpec> specs;
    public final ArrayList<IntentFilter> intentFilters = new ArrayList<>();

    protected PackageEventReceiver(List<BroadcastReceiverSpec> specs) {
        this.specs = specs;
        for (BroadcastReceiverSpec spec : specs) {
            intentFilters.addAll(spec.getIntentFilters());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (BroadcastReceiverSpec spec : specs) {
            for (IntentFilter filter : spec.getIntentFilters()) {
                if (filter.match(context.getContentResolver(), intent, false, "PackageEventReceiver") >= 0) {
                    spec.onReceive(context, intent);
                    break;
                }
            }
        }
    }
}

/*
 * Broadcast receiver spec that forwards package replacements to the shared package-event handler
 * as UPDATE events.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;

public final class PackageReplacedReceiver implements BroadcastReceiverSpec {
    public PackageReplacedReceiver() {
    }

    @Override
    public final ArrayList<IntentFilter> getIntentFilters() {
        return CommonUtils.createPackageFilters("android.intent.action.PACKAGE_REPLACED");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // No REPLACING check is needed here; only a missing data URI stops the event.
        if (data != null) {
            PackageEventHandler.INSTANCE.onPackageEvent(context, PackageEventType.UPDATE, data.getSchemeSpecificPart());
        }
    }

    public PackageReplacedReceiver(int i) {
    }
}

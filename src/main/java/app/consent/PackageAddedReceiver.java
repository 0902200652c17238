/*
 * Broadcast receiver spec that forwards fresh package installs to the shared package-event handler
 * as INSTALL events.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;

public final class PackageAddedReceiver implements BroadcastReceiverSpec {
    public PackageAddedReceiver() {
    }

    @Override
    public final ArrayList<IntentFilter> getIntentFilters() {
        return CommonUtils.createPackageFilters("android.intent.action.PACKAGE_ADDED");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
        Uri data = intent.getData();
        // Installs that replace an existing package are skipped, since updates come through the
        // replace broadcast as UPDATE. The package name is the scheme-specific part of the data
        // URI.
        if (booleanExtra || data == null) {
            return;
        }
        PackageEventHandler.INSTANCE.onPackageEvent(context, PackageEventType.INSTALL, data.getSchemeSpecificPart());
    }

    public PackageAddedReceiver(int i) {
    }
}

/*
 * Broadcast receiver spec that forwards package removals to the shared package-event handler as
 * UNINSTALL events.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;

public final class PackageRemovedReceiver implements BroadcastReceiverSpec {
    public PackageRemovedReceiver() {
    }

    @Override
    public final ArrayList<IntentFilter> getIntentFilters() {
        return CommonUtils.createPackageFilters("android.intent.action.PACKAGE_REMOVED");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
        Uri data = intent.getData();
        // Removals flagged as replacing belong to an update and are skipped. An intent without a
        // data URI is ignored too.
        if (booleanExtra || data == null) {
            return;
        }
        PackageEventHandler.INSTANCE.onPackageEvent(context, PackageEventType.UNINSTALL, data.getSchemeSpecificPart());
    }

    public PackageRemovedReceiver(int i) {
    }
}

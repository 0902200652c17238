package app.consent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Caller checks shared by the app's manifest receivers. onReceive throws SecurityException when
 * the sender is neither this app, the system, a preinstalled app, nor signed with this app's
 * certificate; SignatureNotFoundException when the sender's certificate can't be read. Senders
 * the platform does not name (protected broadcasts) pass.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            throw new SecurityException("null intent");
        }
        int senderUid = getSentFromUid();
        // -1 means the platform did not record a sender; the system's own broadcasts look so.
        if (senderUid == -1 || senderUid == Process.myUid() || senderUid < Process.FIRST_APPLICATION_UID) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        String senderPackage = getSentFromPackage();
        if (senderPackage == null) {
            String[] packages = packageManager.getPackagesForUid(senderUid);
            if (packages == null || packages.length == 0) {
                throw new SecurityException("Unknown sender uid " + senderUid);
            }
            senderPackage = packages[0];
        }
        checkSender(context, packageManager, senderPackage);
    }

    private static void checkSender(Context context, PackageManager packageManager, String senderPackage) {
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(senderPackage, PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new SecurityException("Sender package not found: " + senderPackage);
        }
        ApplicationInfo appInfo = info.applicationInfo;
        if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return;
        }
        if (info.signingInfo == null) {
            throw new SignatureNotFoundException("No signature for " + senderPackage);
        }
        if (packageManager.checkSignatures(senderPackage, context.getPackageName())
                != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Sender " + senderPackage + " is not trusted");
        }
    }
}

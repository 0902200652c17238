package app.consent;

import android.content.Context;

/**
 * Sends a locally changed consent value to the server through the consent sync manager (graph
 * binding 106).
 */
public final class ConsentUploader {
    public ConsentUploader(int kind) {
    }

    public void upload(Context context, SyncSource source, String consentKey) {
        new ConsentSyncManager(context).syncConsent(source, consentKey);
    }
}

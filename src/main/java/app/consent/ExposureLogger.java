package app.consent;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the names of params exposed to the user, session ("sv:") and sessionless ("sl:"), and
 * hands them to the mobile-config service when it runs: in one query, or one query per kind.
 */
public final class ExposureLogger extends DeviceConfigAsyncWorker {
    public final Object lock = new Object();
    public Set<String> pendingSvExposures = new HashSet<>();
    public Set<String> pendingSlExposures = new HashSet<>();
    public final boolean batchExposures;
    public final Context appContext;
    public final MobileConfigServiceClient serviceClient;

    public ExposureLogger(Context context, MobileConfigServiceClient serviceClient, boolean batchExposures) {
        super(context);
        this.appContext = context;
        this.serviceClient = serviceClient;
        this.batchExposures = batchExposures;
    }

    /** Sends one kind of exposures in its own provider query; failures are reported and dropped. */
    public static void logExposures(ExposureLogger logger, Set<String> exposures, boolean sessionless) {
        if (exposures.isEmpty()) {
            return;
        }
        String[] projection = new String[exposures.size()];
        int index = 0;
        for (String name : exposures) {
            projection[index++] = (sessionless ? "sl:" : "sv:") + name;
        }
        ContentProviderClient client = logger.serviceClient.context.getContentResolver()
                .acquireUnstableContentProviderClient(MobileConfigContract.CONTENT_URI);
        if (client == null) {
            logger.serviceClient.reportFailure("logExposures: ContentProviderClient == null");
            return;
        }
        try {
            Cursor cursor = client.query(MobileConfigContract.CONTENT_URI, projection, "", new String[0], null);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            logger.serviceClient.reportException(e, "logExposures");
        } finally {
            client.release();
        }
    }
}

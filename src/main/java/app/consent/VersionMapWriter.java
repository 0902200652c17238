/*
 * Writes the cached OTA version map as UTF-8 JSON to deviceconfig/package_version.json in the
 * files directory, the file read during the first map build. It runs on the cache's write executor
 * and reports failures instead of throwing them.
 */
package app.consent;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public final class VersionMapWriter implements Runnable {
    public static final String __redex_internal_original_name = "DeviceConfigVersionInfoManager$VersionMapSynchronizer$1";
    public final VersionMapCache cache;
    public final Context context;

    public VersionMapWriter(final Context context, final VersionMapCache versionMapCache) {
        this.cache = versionMapCache;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // mkdir creates only this single level, under the app's files directory.
        File directory = new File(context.getFilesDir(), "deviceconfig");
        if (!directory.exists() && !directory.mkdir()) {
            ErrorReporter.reportError(context, "Failed to create directory for ota version map cache file");
            AppLog.error("DeviceConfigVersionInfoManager", "Failed to create directory for ota version map cache file");
            return;
        }
        // AtomicFile writes into a new file and commits it on finishWrite, so an interrupted write
        // leaves the previous contents in place.
        AtomicFile atomicFile = new AtomicFile(new File(directory, "package_version.json"));
        FileOutputStream fileOutputStream = null;
        try {
            String serialized;
            // The snapshot is taken under the cache monitor, so it never sees a half-applied
            // update; file I/O happens outside the lock.
            synchronized (this.cache) {
                serialized = this.cache.otaVersionMap.toString();
            }
            fileOutputStream = atomicFile.startWrite();
            if (fileOutputStream == null) {
                throw ObjectFactory.nullValueException();
            }
            fileOutputStream.write(serialized.getBytes(StandardCharsets.UTF_8));
            atomicFile.finishWrite(fileOutputStream);
        } catch (Exception e) {
            // failWrite discards the partial output, and only when startWrite has succeeded.
            if (fileOutputStream != null) {
                atomicFile.failWrite(fileOutputStream);
            }
            ErrorReporter.reportError(context, "Failed to write ota version map asynchronously");
            AppLog.logThrowable("DeviceConfigVersionInfoManager", "Failed to write ota version map asynchronously", e);
        }
    }
}

/*
 * Sends package broadcasts to the shared PackageEventHandler and checks its version map, the OTA
 * cache file in the files directory, and registered observers. Each new versionName is installed
 * into the shadow package manager before its broadcast, so the handler can look it up. broadcast
 * idles the main looper so receivers have run before the assertions. The cache file is checked
 * with a polling read, so a late write can still match.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageVersionTrackingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void broadcast(String action, String packageName) {
        context.sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        // Runs queued main-looper work, including the broadcast receivers, so the resulting state
        // is visible once this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads up to 100 times with 20 ms sleeps, about two seconds. Returns the last text read, or
     * empty if the file never existed, so a mismatch shows the actual content in the assertion.
     */
    private static String waitForFile(File file, String expected) throws Exception {
        String text = "";
        for (int i = 0; i < 100 && !text.equals(expected); i++) {
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
            if (!text.equals(expected)) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    @Test
    public void packageEventsUpdateTheVersionMapTheOtaCacheAndObservers() throws Exception {
        // The OTA-version preference is committed synchronously before any broadcast, so the
        // handler sees it on its first event.
        context.getSharedPreferences("DeviceConfigPrefs", 0).edit().putBoolean("should_include_ota_version", true).commit();
        File cacheFile = new File(context.getFilesDir(), DeviceConfigVersionInfoManager.CACHE_FILE_PATH);
        cacheFile.getParentFile().mkdirs();
        // Seeds the cache with "version:code" entries that match the installed versions 1.0 and
        // 5.0.
        Files.write(cacheFile.toPath(), "{\"horizon\":\"1.0:7\",\"vrshell\":\"5.0:2\"}".getBytes(StandardCharsets.UTF_8));
        install("com.lorletix.horizon", "1.0");
        install("com.lorletix.vrshell", "5.0");
        DeviceConfigVersionInfoManager manager = PackageEventHandler.INSTANCE;
        VersionObserver observer = new VersionObserver();
        manager.versionObservers.add(observer);

        install("com.lorletix.horizon", "2.0");
        broadcast("android.intent.action.PACKAGE_REPLACED", "com.lorletix.horizon");

        // After the replace, horizon holds the bare new versionName "2.0" and vrshell keeps its
        // seeded value. The cache file drops horizon and keeps vrshell.
        assertEquals("2.0", manager.cache.versionMap.getString("horizon"));
        assertEquals("5.0:2", manager.cache.versionMap.getString("vrshell"));
        assertEquals("{\"vrshell\":\"5.0:2\"}", waitForFile(cacheFile, "{\"vrshell\":\"5.0:2\"}"));
        assertNotNull(observer.state.version);

        // Removing vrshell deletes its map entry, which leaves the cache file as an empty JSON
        // object.
        broadcast("android.intent.action.PACKAGE_REMOVED", "com.lorletix.vrshell");
        assertFalse(manager.cache.versionMap.has("vrshell"));
        assertEquals("{}", waitForFile(cacheFile, "{}"));

        // An add flagged REPLACING belongs to the update broadcast and changes nothing.
        install("com.lorletix.horizon", "3.0");
        Intent replacingAdd = new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:com.lorletix.horizon"));
        replacingAdd.putExtra("android.intent.extra.REPLACING", true);
        context.sendBroadcast(replacingAdd);
        shadowOf(Looper.getMainLooper()).idle();
        // horizon stays at "2.0" even though 3.0 is now installed.
        assertEquals("2.0", manager.cache.versionMap.getString("horizon"));
    }
}

/*
 * Keeps an in-memory JSON map from app id to installed version string for a fixed set of tracked
 * packages, optionally overlaid with cached OTA version suffixes that are persisted on disk. The
 * constructor indexes package names to app ids from VersionedPackage and registers a package-event
 * receiver. onPackageEvent builds the map lazily on the first tracked event, then patches it on
 * later events. Mutations of the shared VersionMapCache happen under that cache's monitor, and OTA
 * map changes are persisted asynchronously through VersionMapCache.scheduleWrite. After a version
 * refresh or a removal, observers are updated from a flag value.
 */
package app.consent;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceConfigVersionInfoManager {
    /**
     * Relative to the app's files directory. VersionMapWriter writes the same
     * deviceconfig/package_version.json location, so the two must stay in sync.
     */
    public static final String CACHE_FILE_PATH = "deviceconfig" + File.separator + "package_version.json";
    /**
     * Maps each package name to the app ids it reports. Several VersionedPackage entries with the
     * same package name merge into one set.
     */
    public final Map<String, Set<String>> appIdsByPackage = new HashMap<>();
    /**
     * Raw set of VersionObserver objects, guarded by lock. updateObservers copies it before
     * iterating.
     */
    public final Set versionObservers = new HashSet();
    public final Object lock = new Object();
    public final VersionMapCache cache = new VersionMapCache();

    public DeviceConfigVersionInfoManager() {
        // getOrDefault followed by put keeps every id for a package listed twice; for example, two
        // entries for one package with ids A and B give {A, B}.
        for (VersionedPackage versionedPackage : VersionedPackage.values()) {
            Set<String> set = this.appIdsByPackage.getOrDefault(versionedPackage.getPackageName(), new HashSet<>());
            set.add(versionedPackage.getAppId());
            this.appIdsByPackage.put(versionedPackage.getPackageName(), set);
        }
        Context appContext = AppContext.get();
        TrustedAppScopeRegistry.getInstance();
        PackageEventReceiver packageEventReceiver = new PackageEventReceiverImpl();
        // The same receiver object is registered once for each intent filter it exposes.
        Iterator<IntentFilter> it = packageEventReceiver.intentFilters.iterator();
        while (it.hasNext()) {
            appContext.registerReceiver(packageEventReceiver, it.next());
        }
    }

    /**
     * Returns at once for packages with no tracked app ids. Otherwise it ensures the map is built,
     * then handles the event type: ordinals 0 and 1 re-read the package's version and store it
     * under each of its app ids, and ordinal 2 removes those ids. Other ordinals only trigger the
     * build.
     */
    public final void onPackageEvent(Context context, PackageEventType packageEventType, String packageName) {
        Set<String> set = this.appIdsByPackage.get(packageName);
        if (set == null || set.isEmpty()) {
            return;
        }
        VersionMapCache versionMapCache = this.cache;
        // The version map is built lazily on the first event for a tracked package.
        if (versionMapCache.serializedMap.isEmpty()) {
            // The check is repeated under the cache monitor so that concurrent first events build
            // the map only once. This works because a built map always serializes to at least
            // "{}", which is not empty, even when nothing is installed.
            synchronized (versionMapCache) {
                if (versionMapCache.serializedMap.isEmpty()) {
                    // The gating flag is read from preferences once and kept for the life of the
                    // cache. A read failure is reported and treated as false.
                    if (versionMapCache.gatingEnabled == null) {
                        boolean shouldIncludeOta = false;
                        try {
                            shouldIncludeOta = context.getSharedPreferences("DeviceConfigPrefs", 0).getBoolean("should_include_ota_version", false);
                        } catch (Exception e) {
                            ErrorReporter.reportException(context, e);
                            AppLog.logThrowable("DeviceConfigVersionInfoManager", "Failed to read gating param from shared preferences", e);
                        }
                        versionMapCache.gatingEnabled = Boolean.valueOf(shouldIncludeOta);
                    }
                    JSONObject cachedOtaVersionMap;
                    // With gating off, the OTA map stays empty and the cache file is never read. A
                    // missing or unparsable file also yields an empty map instead of failing the
                    // build.
                    if (versionMapCache.gatingEnabled.booleanValue()) {
                        try {
                            File cacheFile = new File(context.getFilesDir(), CACHE_FILE_PATH);
                            if (!cacheFile.exists()) {
                                cachedOtaVersionMap = new JSONObject();
                            } else {
                                cachedOtaVersionMap = new JSONObject(new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8));
                            }
                        } catch (Exception e) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Failed to read cached ota version map");
                            sb.append(e);
                            ErrorReporter.reportError(context, sb.toString());
                            cachedOtaVersionMap = new JSONObject();
                        }
                    } else {
                        cachedOtaVersionMap = new JSONObject();
                    }
                    versionMapCache.otaVersionMap = cachedOtaVersionMap;
                    JSONObject installedVersionMap = new JSONObject();
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        AppLog.error("DeviceConfigVersionInfoManager", "No package manager found.");
                    } else {
                        ArrayList<String> missingPackages = new ArrayList<>();
                        ArrayList<Pair<String, String>> failedPackages = new ArrayList<>();
                        // For each app id, the first installed package with a version wins; a
                        // later package sharing that id is skipped because optString then returns
                        // a non-empty value. Uninstalled packages are collected as missing and
                        // JSON failures as failed, then both are reported together as one soft
                        // error.
                        for (VersionedPackage versionedPackage : VersionedPackage.values()) {
                            String versionedPackageName = versionedPackage.getPackageName();
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(versionedPackageName, 0);
                                String appId = versionedPackage.getAppId();
                                String existingVersion = installedVersionMap.optString(appId);
                                String versionName = packageInfo.versionName;
                                if (TextUtils.isEmpty(existingVersion)) {
                                    installedVersionMap.put(appId, versionName);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                missingPackages.add(versionedPackageName);
                            } catch (JSONException e) {
                                failedPackages.add(Pair.create(versionedPackageName, e.getMessage()));
                            }
                        }
                        StringBuilder sb2 = new StringBuilder();
                        if (!missingPackages.isEmpty()) {
                            // Internal builds log the package names and other builds log only the
                            // generic text, but the soft error report includes the names either
                            // way.
                            if (CommonUtils.isInternalBuild()) {
                                Object[] array = missingPackages.toArray();
                                AppLog.warnf("DeviceConfigVersionInfoManager", "%s %s", "Missing package(s) when building version map.", Arrays.toString(array));
                            } else {
                                AppLog.warn("DeviceConfigVersionInfoManager", "Missing package(s) when building version map.");
                            }
                            sb2.append("Missing package(s) when building version map.");
                            sb2.append(Arrays.toString(missingPackages.toArray()));
                        }
                        if (!failedPackages.isEmpty()) {
                            if (CommonUtils.isInternalBuild()) {
                                Object[] array2 = failedPackages.toArray();
                                AppLog.errorf("DeviceConfigVersionInfoManager", "%s %s", "Could not get or update version for package(s).", Arrays.toString(array2));
                            } else {
                                AppLog.error("DeviceConfigVersionInfoManager", "Could not get or update version for package(s).");
                            }
                            sb2.append("Could not get or update version for package(s).");
                            sb2.append(Arrays.toString(failedPackages.toArray()));
                        }
                        if (sb2.length() > 0) {
                            ErrorReporter.reportSoftError(context, sb2.toString());
                        }
                    }
                    versionMapCache.versionMap = installedVersionMap;
                    if (versionMapCache.gatingEnabled.booleanValue()) {
                        // Cached OTA entries look like "version:ota"; they only apply while the base version still matches.
                        Iterator<String> keys = versionMapCache.otaVersionMap.keys();
                        StringBuilder errors = new StringBuilder();
                        boolean changed = false;
                        while (keys.hasNext()) {
                            String appId = keys.next();
                            String otaVersion = versionMapCache.otaVersionMap.optString(appId);
                            String otaBaseVersion = otaVersion.split(":", 2)[0];
                            String currentVersion = versionMapCache.versionMap.optString(appId);
                            // Versions from the package manager are expected to contain no colon.
                            // If one does, it is reported but still processed.
                            if (currentVersion.contains(":")) {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append("mVersionMapJson contains ota version when it's not supposed to: ");
                                sb3.append(currentVersion);
                                ErrorReporter.reportError(context, sb3.toString());
                            }
                            String currentBaseVersion = currentVersion.split(":", 2)[0];
                            // Only the text before the first colon is compared. A cached "1.2:x"
                            // against an installed "1.2" makes versionMap hold "1.2:x". Against an
                            // installed "1.3", the cached entry is dropped and a rewrite is
                            // scheduled.
                            if (otaBaseVersion.equals(currentBaseVersion)) {
                                try {
                                    // An identical value is skipped. This branch never sets
                                    // changed, because the OTA map itself is not modified.
                                    if (!currentVersion.equals(otaVersion)) {
                                        versionMapCache.versionMap.put(appId, otaVersion);
                                    }
                                } catch (JSONException e) {
                                    errors.append("Could not get or update version for package(s).");
                                    if (CommonUtils.isInternalBuild()) {
                                        errors.append("appId: ");
                                        errors.append(appId);
                                    }
                                    errors.append("\n");
                                }
                            } else {
                                // Removing through the key iterator deletes the stale entry from
                                // otaVersionMap itself. If the live entry carried a suffix, it is
                                // cut back to its base version.
                                keys.remove();
                                if (currentVersion.contains(":")) {
                                    try {
                                        versionMapCache.versionMap.put(appId, currentBaseVersion);
                                    } catch (JSONException e) {
                                        errors.append("Could not get or update version for package(s).");
                                        if (CommonUtils.isInternalBuild()) {
                                            errors.append("appId: ");
                                            errors.append(appId);
                                        }
                                        errors.append("\n");
                                    }
                                }
                                changed = true;
                            }
                        }
                        if (errors.length() > 0) {
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("Exception while updating version map with OTA version: ");
                            sb4.append((CharSequence) errors);
                            ErrorReporter.reportSoftError(context, sb4.toString());
                            AppLog.errorf("DeviceConfigVersionInfoManager", "Exception while updating version map with OTA version: %s", errors);
                        }
                        // Only a changed OTA map is persisted; versionMap is never written to
                        // disk.
                        if (changed) {
                            VersionMapCache.scheduleWrite(context, versionMapCache);
                        }
                    }
                    // serializedMap is set last so that the outer emptiness check sees the build
                    // as finished only after every step above.
                    versionMapCache.serializedMap = versionMapCache.versionMap.toString();
                }
            }
        }
        // errorMessage stays empty unless the version lookup fails or returns null.
        int ordinal = packageEventType.ordinal();
        String errorMessage = "";
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                synchronized (versionMapCache) {
                    Iterator<String> appIds = set.iterator();
                    boolean changed = false;
                    while (appIds.hasNext()) {
                        String appId = appIds.next();
                        // Each app id is dropped from both maps. A rewrite is scheduled only if an
                        // OTA entry actually existed.
                        versionMapCache.versionMap.remove(appId);
                        if (versionMapCache.otaVersionMap.remove(appId) != null) {
                            changed = true;
                        }
                    }
                    versionMapCache.serializedMap = versionMapCache.versionMap.toString();
                    if (changed) {
                        VersionMapCache.scheduleWrite(context, versionMapCache);
                    }
                }
                // Observers are notified after the cache monitor has been released.
                updateObservers();
            }
        } else {
            try {
                PackageManager packageManager2 = context.getPackageManager();
                if (packageManager2 == null) {
                    AppLog.error("DeviceConfigVersionInfoManager", "No package manager found.");
                    return;
                }
                // Throws NameNotFoundException if the package has gone by now; the catch below
                // turns that into a soft error.
                String versionName = packageManager2.getPackageInfo(packageName, 0).versionName;
                if (versionName != null) {
                    synchronized (versionMapCache) {
                        // The previous base version is taken from the first app id in the set
                        // only, so all ids of one package are treated as sharing a version. It is
                        // read before any put overwrites it.
                        String previousVersion = versionMapCache.versionMap.optString(set.iterator().next()).split(":", 2)[0];
                        StringBuilder errors = new StringBuilder();
                        Iterator<String> appIds = set.iterator();
                        boolean changed = false;
                        while (appIds.hasNext()) {
                            String appId = appIds.next();
                            try {
                                versionMapCache.versionMap.put(appId, versionName);
                                // A new base version invalidates cached OTA suffixes: a previous
                                // "1.2" and a new "1.3" remove the OTA entry and schedule a
                                // rewrite, while a reinstall at "1.2" keeps it. The live entry is
                                // always replaced by the plain version name.
                                if (!versionName.equals(previousVersion) && versionMapCache.otaVersionMap.remove(appId) != null) {
                                    changed = true;
                                }
                            } catch (JSONException e) {
                                errors.append("Could not get or update version for package(s).");
                                if (CommonUtils.isInternalBuild()) {
                                    errors.append(packageName);
                                    errors.append(":");
                                    errors.append(appId);
                                }
                                errors.append("\n");
                            }
                        }
                        if (errors.length() > 0) {
                            StringBuilder sb6 = new StringBuilder();
                            sb6.append("Exception while updating native version: ");
                            sb6.append((CharSequence) errors);
                            ErrorReporter.reportSoftError(context, sb6.toString());
                            AppLog.errorf("DeviceConfigVersionInfoManager", "Exception while updating native version: %s", errors);
                        }
                        versionMapCache.serializedMap = versionMapCache.versionMap.toString();
                        if (changed) {
                            VersionMapCache.scheduleWrite(context, versionMapCache);
                        }
                    }
                    updateObservers();
                } else {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("App version is null. ");
                    sb7.append(CommonUtils.isInternalBuild() ? packageName : "");
                    errorMessage = sb7.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder sb8 = new StringBuilder();
                sb8.append("Missing package when updating version map.");
                sb8.append(!CommonUtils.isInternalBuild() ? "" : packageName);
                errorMessage = sb8.toString();
            }
        }
        // Errors from either branch are logged and reported once here. Package names appear only
        // on internal builds.
        if (!errorMessage.isEmpty()) {
            AppLog.error("DeviceConfigVersionInfoManager", errorMessage);
            ErrorReporter.reportSoftError(context, errorMessage);
        }
    }

    /**
     * Copies the observer set under lock, then sets each observer's state.version to the current
     * VERSION_FLAG value outside the lock. Observers added meanwhile are picked up on the next
     * call.
     */
    private void updateObservers() {
        HashSet hashSet;
        synchronized (this.lock) {
            hashSet = new HashSet(this.versionObservers);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((VersionObserver) it.next()).state.version = (String) CommonUtils.getFlagValue(Flags.VERSION_FLAG);
        }
    }
}

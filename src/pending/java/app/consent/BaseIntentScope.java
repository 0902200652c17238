/*
 * Restricts intent resolution to apps that a TrustChecker accepts. resolveComponent filters
 * candidate components through isTrustedApp and sorts the survivors. When several remain, it picks
 * the first whose signing relation to the running app matches the configured priority, then makes
 * the intent explicit. queryTargetIntents looks up either the single package named by the intent
 * or every installed package, keeps the trusted ones through the same isTrustedApp check, and
 * returns one package-targeted copy of the intent per kept package. resolveComponent logs under
 * the tag field, while queryTargetIntents logs under a fixed tag.
 */
package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class BaseIntentScope extends ScopedComponent {
    /**
     * Tag used in the error logs of resolveComponent and isTrustedApp; queryTargetIntents logs
     * under a fixed string instead.
     */
    public final String tag;
    /**
     * Decides for each package whether it is in scope; isTrustedApp consults it for every
     * candidate on both query paths.
     */
    public final TrustChecker trustChecker;

    public BaseIntentScope(ScopeConfig config, ScopeRegistry registry, TrustChecker checker, String tag) {
        super(config, registry);
        this.tag = tag;
        this.trustChecker = checker;
    }

    /**
     * The scope is passed explicitly because the method is static, and list must hold
     * ComponentInfo entries. Returns the same intent object with its component set, or null when
     * no trusted candidate remains.
     */
    public static Intent resolveComponent(Context context, Intent intent, BaseIntentScope baseIntentScope, List list) {
        Intent intent2 = intent;
        BaseIntentScope baseIntentScope2 = baseIntentScope;
        ScopeRegistry scopeRegistry = baseIntentScope2.registry;
        ScopeIntentLogger.logIntent(context, intent2, scopeRegistry, null);
        List copyList = ComposeChecks.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries without an ApplicationInfo are skipped rather than checked, so they can
            // never be chosen.
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            ApplicationInfo applicationInfo = componentInfo.applicationInfo;
            if (applicationInfo != null) {
                if (baseIntentScope2.isTrustedApp(context, applicationInfo)) {
                    copyList.add(componentInfo);
                }
            }
        }
        String str = "]";
        // Logs only when candidates existed but all failed the trust check; an empty input list
        // returns null without logging.
        if (copyList.isEmpty()) {
            if (!list.isEmpty()) {
                scopeRegistry.logError(baseIntentScope2.tag, Strings.format("Components matching the intent were found but none match the given scope. [", baseIntentScope2.tag, str), null);
            }
            synchronized (baseIntentScope2.lock) {
            }
            return null;
        }
        ComponentPriority componentPriority = baseIntentScope2.priority;
        // After sorting, the head is the fallback choice, used when there is a single candidate or
        // when none matches the priority.
        Collections.sort(copyList, new ComponentComparator(0));
        PackageItemInfo packageItemInfo = (PackageItemInfo) copyList.get(0);
        if (copyList.size() > 1) {
            // Pick the first candidate whose signature relation to this app matches the configured priority.
            Iterator it2 = copyList.iterator();
            while (it2.hasNext()) {
                PackageItemInfo packageItemInfo2 = (PackageItemInfo) it2.next();
                // Equal uids, or a matching signature, leave this at SAME_APP_FIRST; only a
                // signature mismatch between different uids gives OTHER_APP_FIRST. A logged
                // SecurityException also leaves the default.
                ComponentPriority candidatePriority = ComponentPriority.SAME_APP_FIRST;
                try {
                    String str2 = packageItemInfo2.packageName;
                    ApplicationInfo applicationInfo2 = PackageLookup.lookup(context, context.getPackageName()).applicationInfo;
                    if (applicationInfo2 == null) {
                        throw new MissingPackageException(context.getPackageName());
                    }
                    ApplicationInfo applicationInfo3 = PackageLookup.lookup(context, str2).applicationInfo;
                    if (applicationInfo3 == null) {
                        throw new MissingPackageException(str2);
                    }
                    int uid = applicationInfo2.uid;
                    int otherUid = applicationInfo3.uid;
                    // The same uid means the same app or a shared uid, so no signature comparison
                    // is needed.
                    if (uid != otherUid) {
                        int checkSignatures;
                        try {
                            if (Trace.isEnabled()) {
                                try {
                                    Trace.beginSection("PackageManagerCompat.checkSignatures");
                                    checkSignatures = context.getPackageManager().checkSignatures(uid, otherUid);
                                } finally {
                                    Trace.endSection();
                                }
                            } else {
                                checkSignatures = context.getPackageManager().checkSignatures(uid, otherUid);
                            }
                        } catch (RuntimeException e) {
                            throw new SecurityException(e);
                        }
                        // checkSignatures returns PackageManager.SIGNATURE_MATCH, which is 0, when
                        // both uids are signed alike; any other result counts as a different
                        // signer.
                        if (checkSignatures != 0) {
                            candidatePriority = ComponentPriority.OTHER_APP_FIRST;
                        }
                    }
                } catch (SecurityException e) {
                    scopeRegistry.logError(baseIntentScope2.tag, ComposeChecks.concat("Error verifying the signature for ", packageItemInfo2.packageName, ScalarHelpers.newStringBuilder()), e);
                }
                // Example: with priority OTHER_APP_FIRST and sorted candidates [own app,
                // foreign-signed app], the first is skipped and the second is picked. If no
                // candidate matches, the sorted head from above is kept.
                if (componentPriority == candidatePriority) {
                    packageItemInfo = packageItemInfo2;
                    break;
                }
            }
        }
        // Uses the package and class name of the chosen component, which makes the intent
        // explicit.
        intent2.setComponent(new ComponentName(packageItemInfo.packageName, packageItemInfo.name));
        return intent2;
    }

    /**
     * Returns true only if trustChecker accepts the package set behind the app's uid; a
     * SecurityException is logged and yields false.
     */
    private boolean isTrustedApp(Context context, ApplicationInfo applicationInfo) {
        String str = applicationInfo.packageName;
        String str2 = "Unexpected exception in checking trusted app for ";
        boolean z = true;
        try {
            TrustChecker trustChecker2 = this.trustChecker;
            int i = applicationInfo.uid;
            PackageTrust packageTrust;
            try {
                // All packages sharing the uid are gathered. Details come from the first one, and
                // the whole set goes into PackageTrust.
                String[] packagesForUid = PackageQueries.getPackagesForUid(context, i);
                PackageDetails packageDetails = PackageQueries.getPackageDetails(context, packagesForUid[0], 64);
                Set newHashSet = ObjectFactories.newHashSet();
                newHashSet.addAll(Arrays.asList(packagesForUid));
                packageTrust = PackageTrust.of(packageDetails, newHashSet, false);
            } catch (PackageManager.NameNotFoundException e) {
                String message = ComposeChecks.concatWithInt("Unable to get packageInfo for uid ", ScalarHelpers.newStringBuilder(), i);
                throw new PackageLookupException(message, e);
            }
            // The second argument to isTrusted tells whether the running app's own caller info
            // appears in TrustedCallers.defaultCallers.
            CallerInfo lookupCaller = PackageLookup.lookupCaller(context, context.getPackageName());
            if (!trustChecker2.isTrusted(packageTrust, TrustedCallers.defaultCallers.contains(lookupCaller))) {
                synchronized (this.lock) {
                    z = false;
                }
            }
            return z;
        } catch (SecurityException e2) {
            this.registry.logError(this.tag, ComposeChecks.concat(str2, str, ScalarHelpers.newStringBuilder()), e2);
            synchronized (this.lock) {
            }
            return false;
        }
    }

    @Override
    public final List queryTargetIntents(Context context, Intent intent, String str) {
        Context context2 = context;
        Intent intent2 = intent;
        List arrayList;
        ScopeRegistry scopeRegistry = this.registry;
        ScopeIntentLogger.logIntent(context2, intent2, scopeRegistry, str);
        String packageName = intent.getPackage();
        ComponentName component = intent.getComponent();
        // A non-empty package in an explicit component overrides Intent.getPackage; an empty one
        // is ignored.
        if (component != null) {
            String packageName2 = component.getPackageName();
            if (!TextUtils.isEmpty(packageName2)) {
                packageName = packageName2;
            }
        }
        String str2 = "BaseIntentScope";
        List matchingPackages;
        queried:
        {
            try {
                // A known package narrows the query to one lookup; without one, every installed
                // package is examined.
                if (!TextUtils.isEmpty(packageName)) {
                    arrayList = Collections.singletonList(PackageQueries.getPackageDetails(context2, packageName, 64));
                } else {
                    boolean tracing = Trace.isEnabled();
                    try {
                        if (tracing) {
                            Trace.beginSection("PackageManagerCompat.getInstalledPackages");
                        }
                        PackageManager packageManager = context2.getPackageManager();
                        List<PackageInfo> installedPackages;
                        // API 33 added the PackageInfoFlags overload, while older releases take
                        // the int form; both receive the same flag value.
                        if (Build.VERSION.SDK_INT >= 33) {
                            installedPackages = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(134217728L));
                        } else {
                            installedPackages = packageManager.getInstalledPackages(134217728);
                        }
                        ArrayList packageDetailsList = ListUtils.newSizedList(installedPackages);
                        arrayList = packageDetailsList;
                        for (PackageInfo packageInfo : installedPackages) {
                            packageDetailsList.add(new PackageDetails(packageInfo));
                        }
                    } finally {
                        // endSection runs in finally, so a query that throws still closes the
                        // trace section begun above.
                        if (tracing) {
                            Trace.endSection();
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                scopeRegistry.logError(str2, Strings.format("PackageManager query returned no results. Target component either does not exist or package visibility is restricted (see https://docs.example/package-visibility). [", getScopeType().name(), "]"), e);
                matchingPackages = ScalarHelpers.newArrayList();
                break queried;
            }
            matchingPackages = ComposeChecks.copyList(arrayList);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PackageDetails packageDetails = (PackageDetails) it.next();
                ApplicationInfo applicationInfo = packageDetails.applicationInfo;
                // Applies the same trust rule as resolveComponent, but per package rather than per
                // component.
                if (applicationInfo != null && isTrustedApp(context, applicationInfo)) {
                    matchingPackages.add(packageDetails);
                }
            }
            // Warns only when packages were found but none passed the filter.
            if (matchingPackages.isEmpty() && !arrayList.isEmpty()) {
                scopeRegistry.logError(str2, Strings.format("Packages matching the intent were found but none match the given scope. [", getScopeType().name(), "]"), null);
            }
        }
        List newArrayListSized = ScalarHelpers.newArrayListSized(matchingPackages);
        Iterator it2 = matchingPackages.iterator();
        while (it2.hasNext()) {
            // Each result is a fresh copy of the caller's intent pinned to one package, so the
            // input intent is left unchanged.
            Intent intent3 = new Intent(intent2);
            intent3.setPackage(((PackageDetails) it2.next()).packageName);
            newArrayListSized.add(intent3);
        }
        return newArrayListSized;
    }
}

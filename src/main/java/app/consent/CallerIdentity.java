package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Who a binder caller is: its uid, the packages installed under it, the known signers of its
 * (first) package and its domain ("SYSTEM", "FIRST_PARTY" or "THIRD_PARTY").
 */
public final class CallerIdentity {
    /** PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES. */
    private static final int SIGNING_FLAGS = 64 | 0x08000000;

    public final int uid;
    public final List<String> packageNames;
    public final List<AppSignature> signatures;
    public final String domain;

    public CallerIdentity(int uid, List<String> packageNames, List<AppSignature> signatures) {
        this.uid = uid;
        this.packageNames = Collections.unmodifiableList(new ArrayList<>(packageNames));
        this.signatures = Collections.unmodifiableList(new ArrayList<>(signatures));
        if (uid < android.os.Process.FIRST_APPLICATION_UID) {
            this.domain = "SYSTEM";
        } else if (!signatures.isEmpty()) {
            this.domain = "FIRST_PARTY";
        } else {
            this.domain = "THIRD_PARTY";
        }
    }

    /** The caller's first package. */
    public String packageName() {
        return packageNames.get(0);
    }

    /** The identity of the app running under uid, or null when no package has that uid. */
    public static CallerIdentity fromUid(Context context, int uid) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null || packages.length == 0) {
            return null;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packages[0], SIGNING_FLAGS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return new CallerIdentity(uid, Arrays.asList(packages), knownSigners(info, false));
    }

    /**
     * The identity of an installed package, or null when it is not installed. With
     * currentSignerOnly, a rotated signing history counts only its current certificate.
     */
    public static CallerIdentity fromPackage(Context context, String packageName, boolean currentSignerOnly) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, SIGNING_FLAGS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        int uid = info.applicationInfo != null ? info.applicationInfo.uid : -1;
        return new CallerIdentity(uid, Collections.singletonList(packageName), knownSigners(info, currentSignerOnly));
    }

    static List<AppSignature> knownSigners(PackageInfo info, boolean currentSignerOnly) {
        List<AppSignature> result = new ArrayList<>();
        SigningInfoHolder holder = new PackageDetails(info).getSignatures();
        if (holder == null) {
            return result;
        }
        List<Signature> signers = holder.signatures;
        if (currentSignerOnly && !holder.hasMultipleSigners && !signers.isEmpty()) {
            signers = signers.subList(signers.size() - 1, signers.size());
        }
        for (Signature signature : signers) {
            AppSignature known = KnownSignatures.find(signature);
            if (known != null && !result.contains(known)) {
                result.add(known);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "CallerIdentity{uid=" + uid + ", packages=" + packageNames + ", signatures=" + signatures + ", domain=" + domain + "}";
    }
}

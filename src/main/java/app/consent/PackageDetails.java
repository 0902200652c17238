/*
 * Wraps a PackageInfo, turning missing package and version names into empty strings, and collects
 * the package's signing certificates into a SigningInfoHolder. Signatures come from SigningInfo
 * when it is present and otherwise from the older signatures array; on both paths null entries are
 * dropped and an empty result gives null.
 */
package app.consent;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.util.ArrayList;
import java.util.List;

public final class PackageDetails {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String packageName;
    public final String versionName;

    public PackageDetails(PackageInfo packageInfo) {
        Checks.checkNotNull(packageInfo, 0);
        this.packageInfo = packageInfo;
        String str = packageInfo.packageName;
        // A null name becomes an empty string, so packageName and versionName are never null;
        // applicationInfo is kept as given and may be null.
        this.packageName = str == null ? "" : str;
        String str2 = packageInfo.versionName;
        this.versionName = str2 == null ? "" : str2;
        this.applicationInfo = packageInfo.applicationInfo;
    }

    public final SigningInfoHolder getSignatures() {
        Signature[] signingCertificateHistory;
        PackageInfo sigList = this.packageInfo;
        SigningInfo signingInfo = sigList.signingInfo;
        if (signingInfo != null) {
            boolean hasMultipleSigners = signingInfo.hasMultipleSigners();
            boolean hasPastSigningCertificates = signingInfo.hasPastSigningCertificates();
            // getSigningCertificateHistory describes a single signer, so when there are several
            // signers the current APK signers are read instead.
            if (hasMultipleSigners) {
                signingCertificateHistory = signingInfo.getApkContentsSigners();
            } else {
                signingCertificateHistory = signingInfo.getSigningCertificateHistory();
            }
            // A null array, or one holding only null entries, produces null rather than a holder.
            if (signingCertificateHistory != null) {
                List signatureList = Checks.toList(signingCertificateHistory);
                ArrayList nonNullSignatures = ListFactory.newArrayList();
                for (Object signature : signatureList) {
                    if (signature != null) {
                        nonNullSignatures.add(signature);
                    }
                }
                if (!nonNullSignatures.isEmpty()) {
                    return new SigningInfoHolder(nonNullSignatures, hasMultipleSigners, hasPastSigningCertificates);
                }
                return null;
            }
            return null;
        }
        Signature[] signatureArr = sigList.signatures;
        if (signatureArr != null) {
            List signatureList2 = Checks.toList(signatureArr);
            ArrayList nonNullSignatures2 = ListFactory.newArrayList();
            for (Object signature : signatureList2) {
                if (signature != null) {
                    nonNullSignatures2.add(signature);
                }
            }
            if (!nonNullSignatures2.isEmpty()) {
                // The signatures array carries no rotation data: more than one signature is
                // reported as multiple signers and past certificates as false, so two signatures
                // give a holder with true and false.
                boolean z = nonNullSignatures2.size() > 1;
                return new SigningInfoHolder(nonNullSignatures2, z, false);
            }
            return null;
        }
        return null;
    }
}

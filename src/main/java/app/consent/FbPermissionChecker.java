/*
 * Checks whether a caller holds a named permission in two ordered stages, and either returns
 * normally or throws FbPermissionException. First, at least one of the caller's signatures must
 * pass the policy. Then its packages are looked up, and one of them must request the permission.
 */
package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Checks named app permissions: a caller holds one when one of its packages requests it and one
 * of its signers is allowed by the policy.
 */
public final class FbPermissionChecker {
    public final PermissionLog log;
    public final PermissionPolicy policy;

    public FbPermissionChecker(PermissionLog log, PermissionPolicy policy) {
        this.log = log;
        this.policy = policy;
    }

    /**
     * A caller with no signatures fails the first stage, and a caller with no package names fails
     * at the final throw.
     */
    public void check(Context context, CallerIdentity identity, String permission) throws FbPermissionException {
        boolean signerAllowed = false;
        for (AppSignature signer : identity.signatures) {
            if (policy.allows(signer)) {
                signerAllowed = true;
                break;
            }
        }
        if (!signerAllowed) {
            throw new FbPermissionException("No signer of " + identity.packageName() + " may hold " + permission);
        }
        // Packages are tried in order, and a package that isn't installed aborts the whole check,
        // even when a later package would request the permission.
        for (String packageName : identity.packageNames) {
            PackageInfo info;
            try {
                info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                throw new FbPermissionException("Package not found: " + packageName, e);
            }
            // requestedPermissions is null for a package that requests nothing, so such a package
            // is skipped.
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    // The match is exact and case-sensitive.
                    if (permission.equals(requested)) {
                        return;
                    }
                }
            }
        }
        throw new FbPermissionException(identity.packageName() + " does not request " + permission);
    }
}

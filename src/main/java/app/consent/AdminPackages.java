/*
 * Builds, once at class load, a read-only set of two package/signature pairs with one signer;
 * LinkedHashSet keeps insertion order and drops duplicates through AdminPackage.equals.
 */
package app.consent;

import com.lorletix.os.q4b.constants.PackageConstants;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The device-management apps trusted as device owners. */
public abstract class AdminPackages {
    public static final Set<AdminPackage> TRUSTED_PACKAGES;

    static {
        Set<AdminPackage> set = new LinkedHashSet<>();
        set.add(new AdminPackage(AppSignature.OCULUS_MDM_PROD_SIG, PackageConstants.Q4BSERVICE_PKG_NAME));
        set.add(new AdminPackage(AppSignature.OCULUS_MDM_PROD_SIG, PackageConstants.Q4B_MDM_PKG_NAME));
        // With this wrapper, any add or remove by callers throws UnsupportedOperationException.
        TRUSTED_PACKAGES = Collections.unmodifiableSet(set);
    }
}

/*
 * Pairs a package name with the signature it must carry, as a value object. Two instances are
 * equal when they hold the same signature object and equal package names, so they can serve as set
 * members or map keys.
 */
package app.consent;

import com.lorletix.os.q4b.constants.PackageConstants;

import java.util.Objects;

/** An app trusted by package name when signed by the given signer. */
public final class AdminPackage {
    /** The device-management service app. */
    public static final AdminPackage OCULUS_ADMIN = new AdminPackage(AppSignature.OCULUS_MDM_PROD_SIG, PackageConstants.Q4BSERVICE_PKG_NAME);

    public final AppSignature signature;
    public final String packageName;

    public AdminPackage(AppSignature signature, String packageName) {
        this.signature = signature;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AdminPackage)) {
            return false;
        }
        AdminPackage other = (AdminPackage) obj;
        // The signature is compared by reference, so equality depends on both sides using the same
        // AppSignature instance; packageName must be non-null here.
        return signature == other.signature && packageName.equals(other.packageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(signature, packageName);
    }

    @Override
    public String toString() {
        // Prints as "package@signature".
        return packageName + "@" + signature;
    }
}

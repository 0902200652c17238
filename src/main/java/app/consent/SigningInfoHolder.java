/*
 * A value record of an app's signing signatures with flags for multiple signers and past signing
 * certificates. Equality, hashing and printing all cover all three fields.
 */
package app.consent;

import android.content.pm.Signature;

import java.util.List;

public final class SigningInfoHolder {
    public final List<Signature> signatures;
    public final boolean hasMultipleSigners;
    public final boolean hasPastSigningCertificates;

    public SigningInfoHolder(List<? extends Signature> list, boolean z, boolean z2) {
        // The list passed in is kept, not copied, so equality follows any later change to it.
        this.signatures = (List<Signature>) list;
        this.hasMultipleSigners = z;
        this.hasPastSigningCertificates = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SigningInfoHolder) {
            SigningInfoHolder signingInfoHolder = (SigningInfoHolder) obj;
            if (Checks.areEqual(this.signatures, signingInfoHolder.signatures) && this.hasMultipleSigners == signingInfoHolder.hasMultipleSigners && this.hasPastSigningCertificates == signingInfoHolder.hasPastSigningCertificates) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual multiply-by-31 pattern, so equal holders give
        // equal hashes, as equals requires.
        return (AnyUtils.hashTimes31(this.signatures) + ComposeChecks.toHash(this.hasMultipleSigners ? 1 : 0)) * 31 + ComposeChecks.toHash(this.hasPastSigningCertificates ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ScalarHelpers.newStringBuilder();
        // The printed label is SigningInfoCompat, not this class's name.
        sb.append("SigningInfoCompat(signatures=");
        sb.append(this.signatures);
        sb.append(", hasMultipleSigners=");
        sb.append(this.hasMultipleSigners);
        sb.append(", hasPastSigningCertificates=");
        return ComposeChecks.finishWith(sb, this.hasPastSigningCertificates);
    }
}

package app.consent;

import android.content.Context;

import java.util.List;

public abstract class SignatureReader {
    /** The first known signer of an installed package, or null (unknown signer or not installed). */
    public static AppSignature signatureOf(Context context, String packageName) {
        CallerIdentity identity = CallerIdentity.fromPackage(context, packageName, false);
        if (identity == null) {
            return null;
        }
        List<AppSignature> signatures = identity.signatures;
        return signatures.isEmpty() ? null : signatures.get(0);
    }
}

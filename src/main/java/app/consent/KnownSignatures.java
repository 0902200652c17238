package app.consent;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Groups of known signers used by the binder caller check. */
public abstract class KnownSignatures {
    /** The signers of the headset platform (OS) apps, debug and release. */
    public static final Set<AppSignature> platformSignatures = Collections.unmodifiableSet(EnumSet.of(
            AppSignature.OCULUS_STANDALONE_PLATFORM_DEBUG_SIG,
            AppSignature.OCULUS_PROD_RELEASE_SIGNATURE,
            AppSignature.OCULUS_CORE_RELEASE_SIGNATURE,
            AppSignature.OCULUS_INHOUSE_RELEASE_SIGNATURE,
            AppSignature.OCULUS_PRIV_APPS_RELEASE_SIG));

    /** The production signers: a build signed with one of these trusts only production signers. */
    public static final Set<AppSignature> releaseSignatures = Collections.unmodifiableSet(EnumSet.of(
            AppSignature.OCULUS_FIRST_PARTY_PROD_SIG,
            AppSignature.OCULUS_FIRST_PARTY_PROD_SIG2,
            AppSignature.OCULUS_LONEECHOAVALANCHE_PROD_SIG,
            AppSignature.OCULUS_PRIV_APPS_RELEASE_SIG,
            AppSignature.OCULUS_TV_PROD_SIG,
            AppSignature.OCULUS_MDM_PROD_SIG,
            AppSignature.BEAT_SABER_PROD_SIG,
            AppSignature.ECHO_VR_PROD_SIG,
            AppSignature.OCULUS_PROD_RELEASE_SIGNATURE,
            AppSignature.OCULUS_CORE_RELEASE_SIGNATURE,
            AppSignature.AR_EXPERIENCES_1P_SIG,
            AppSignature.XBOX_CLOUD_GAMING_PROD_SIG));

    /** The known signer whose certificate equals the given one, or null. */
    public static AppSignature find(android.content.pm.Signature signature) {
        for (AppSignature known : AppSignature.values()) {
            if (known.getSignature().equals(signature)) {
                return known;
            }
        }
        return null;
    }
}

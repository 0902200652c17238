/*
 * Enumerates named app signing identities, binding each constant to the Android Signature stored
 * under the same name in SignatureRegistry.
 */
package app.consent;

import android.content.pm.Signature;

public enum AppSignature {
    FBANDROID_FIRST_PARTY_DEBUG_SIG(SignatureRegistry.FBANDROID_FIRST_PARTY_DEBUG_SIG),
    OCULUS_STANDALONE_PLATFORM_DEBUG_SIG(SignatureRegistry.OCULUS_STANDALONE_PLATFORM_DEBUG_SIG),
    OCULUS_FIRST_PARTY_PROD_SIG(SignatureRegistry.OCULUS_FIRST_PARTY_PROD_SIG),
    OCULUS_FIRST_PARTY_PROD_SIG2(SignatureRegistry.OCULUS_FIRST_PARTY_PROD_SIG2),
    OCULUS_LONEECHOAVALANCHE_PROD_SIG(SignatureRegistry.OCULUS_LONEECHOAVALANCHE_PROD_SIG),
    OCULUS_PRIV_APPS_RELEASE_SIG(SignatureRegistry.OCULUS_PRIV_APPS_RELEASE_SIG),
    OCULUS_TV_PROD_SIG(SignatureRegistry.OCULUS_TV_PROD_SIG),
    OCULUS_MDM_PROD_SIG(SignatureRegistry.OCULUS_MDM_PROD_SIG),
    BEAT_SABER_PROD_SIG(SignatureRegistry.BEAT_SABER_PROD_SIG),
    ECHO_VR_PROD_SIG(SignatureRegistry.ECHO_VR_PROD_SIG),
    OCULUS_PROD_RELEASE_SIGNATURE(SignatureRegistry.OCULUS_PROD_RELEASE_SIGNATURE),
    OCULUS_CORE_RELEASE_SIGNATURE(SignatureRegistry.OCULUS_CORE_RELEASE_SIGNATURE),
    OCULUS_INHOUSE_RELEASE_SIGNATURE(SignatureRegistry.OCULUS_INHOUSE_RELEASE_SIGNATURE),
    AR_EXPERIENCES_1P_SIG(SignatureRegistry.AR_EXPERIENCES_1P_SIG),
    AR_EXPERIENCES_INHOUSE_SIG(SignatureRegistry.AR_EXPERIENCES_INHOUSE_SIG),
    XBOX_CLOUD_GAMING_PROD_SIG(SignatureRegistry.XBOX_CLOUD_GAMING_PROD_SIG);
    
    /**
     * Public and final, so callers may read it directly; getSignature returns this same reference.
     */
    public final Signature mSignature;

    /**
     * Stores the registry value exactly as given, with no copy and no null check.
     */
    AppSignature(Signature signature) {
        this.mSignature = signature;
    }

    public Signature getSignature() {
        return this.mSignature;
    }
}

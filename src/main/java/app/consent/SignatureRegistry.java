package app.consent;

import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

/**
 * The signing certificates the caller checks know by name. The signers' certificates are not in
 * the tree: each constant is a distinct placeholder certificate (the bytes of its name), so an
 * app signed with it on a test host matches exactly that constant and no other.
 */
public abstract class SignatureRegistry {
    public static final Signature FBANDROID_FIRST_PARTY_DEBUG_SIG = placeholder("FBANDROID_FIRST_PARTY_DEBUG_SIG");
    public static final Signature OCULUS_STANDALONE_PLATFORM_DEBUG_SIG = placeholder("OCULUS_STANDALONE_PLATFORM_DEBUG_SIG");
    public static final Signature OCULUS_FIRST_PARTY_PROD_SIG = placeholder("OCULUS_FIRST_PARTY_PROD_SIG");
    public static final Signature OCULUS_FIRST_PARTY_PROD_SIG2 = placeholder("OCULUS_FIRST_PARTY_PROD_SIG2");
    public static final Signature OCULUS_LONEECHOAVALANCHE_PROD_SIG = placeholder("OCULUS_LONEECHOAVALANCHE_PROD_SIG");
    public static final Signature OCULUS_PRIV_APPS_RELEASE_SIG = placeholder("OCULUS_PRIV_APPS_RELEASE_SIG");
    public static final Signature OCULUS_TV_PROD_SIG = placeholder("OCULUS_TV_PROD_SIG");
    public static final Signature OCULUS_MDM_PROD_SIG = placeholder("OCULUS_MDM_PROD_SIG");
    public static final Signature BEAT_SABER_PROD_SIG = placeholder("BEAT_SABER_PROD_SIG");
    public static final Signature ECHO_VR_PROD_SIG = placeholder("ECHO_VR_PROD_SIG");
    public static final Signature OCULUS_PROD_RELEASE_SIGNATURE = placeholder("OCULUS_PROD_RELEASE_SIGNATURE");
    public static final Signature OCULUS_CORE_RELEASE_SIGNATURE = placeholder("OCULUS_CORE_RELEASE_SIGNATURE");
    public static final Signature OCULUS_INHOUSE_RELEASE_SIGNATURE = placeholder("OCULUS_INHOUSE_RELEASE_SIGNATURE");
    public static final Signature AR_EXPERIENCES_1P_SIG = placeholder("AR_EXPERIENCES_1P_SIG");
    public static final Signature AR_EXPERIENCES_INHOUSE_SIG = placeholder("AR_EXPERIENCES_INHOUSE_SIG");
    public static final Signature XBOX_CLOUD_GAMING_PROD_SIG = placeholder("XBOX_CLOUD_GAMING_PROD_SIG");

    private static Signature placeholder(String name) {
        return new Signature(name.getBytes(StandardCharsets.UTF_8));
    }
}

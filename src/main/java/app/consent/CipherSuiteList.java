package app.consent;

/**
 * Groups of TLS 1.2 cipher suites (JSSE names), strongest group first.
 */
public final class CipherSuiteList {
    /** AEAD suites with forward secrecy. */
    public static final CipherSuiteList preferred = new CipherSuiteList(
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
    /** CBC suites with forward secrecy. */
    public static final CipherSuiteList secondary = new CipherSuiteList(
            "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
    /** RSA key exchange, for old servers. */
    public static final CipherSuiteList compatible = new CipherSuiteList(
            "TLS_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_RSA_WITH_AES_128_CBC_SHA",
            "TLS_RSA_WITH_AES_256_CBC_SHA");

    public final String[] suites;

    public CipherSuiteList(String... suites) {
        this.suites = suites;
    }
}

package app.consent;

/**
 * TLS versions, by their JSSE names.
 */
public enum TlsProtocol {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2");

    public final String javaName;

    TlsProtocol(String javaName) {
        this.javaName = javaName;
    }
}

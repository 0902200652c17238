package app.consent;

import java.util.Arrays;

/**
 * What a TLS connection may use: the TLS versions and cipher suites (null: what the platform
 * enables) and whether TLS extensions are sent.
 */
public final class TlsSpec {
    /** TLS 1.3 and 1.2, the platform's cipher suites, with extensions. */
    public static final TlsSpec defaultSpec;
    /** TLS 1.2 only, for servers the default spec can't reach. */
    public static final TlsSpec fallbackSpec;

    static {
        TlsSpecBuilder builder = new TlsSpecBuilder();
        builder.tls = true;
        builder.supportsTlsExtensions = true;
        builder.withTlsVersions(TlsProtocol.TLS_1_3, TlsProtocol.TLS_1_2);
        defaultSpec = new TlsSpec(builder);
        TlsSpecBuilder fallback = new TlsSpecBuilder();
        fallback.tls = true;
        fallback.supportsTlsExtensions = true;
        fallback.withTlsVersions(TlsProtocol.TLS_1_2);
        fallbackSpec = new TlsSpec(fallback);
    }

    public final boolean tls;
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;

    public TlsSpec(TlsSpecBuilder builder) {
        this.tls = builder.tls;
        this.cipherSuites = builder.cipherSuites == null ? null : builder.cipherSuites.clone();
        this.tlsVersions = builder.tlsVersions == null ? null : builder.tlsVersions.clone();
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }

    @Override
    public String toString() {
        return "TlsSpec{tls=" + tls + ", versions=" + Arrays.toString(tlsVersions)
                + ", cipherSuites=" + Arrays.toString(cipherSuites) + "}";
    }
}

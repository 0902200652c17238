/*
 * A mutable builder for TlsSpec, whose fields the TlsSpec constructor copies; a null list tells
 * the spec to keep the platform's choice.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a TlsSpec.
 */
public final class TlsSpecBuilder {
    public boolean tls;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    /**
     * Maps each version to its JSSE name in the given order and replaces any earlier list.
     */
    public TlsSpecBuilder withTlsVersions(TlsProtocol... versions) {
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName;
        }
        tlsVersions = names;
        return this;
    }

    /**
     * Flattens all the lists in order, keeping duplicates, and replaces any earlier suites.
     */
    public TlsSpecBuilder withCipherSuites(CipherSuiteList... lists) {
        List<String> suites = new ArrayList<>();
        for (CipherSuiteList list : lists) {
            for (String suite : list.suites) {
                suites.add(suite);
            }
        }
        cipherSuites = suites.toArray(new String[0]);
        return this;
    }
}

package app.consent;

import java.util.regex.Pattern;

/**
 * Developer-tier API hosts (graph.&lt;tier&gt;.facebook.com and the like). Installing them on a
 * client adds the debug certificate pins, so that those hosts' certificates are accepted.
 */
public final class DebugHosts {
    private DebugHosts() {
    }

    /** A host URL with a tier label between the service label and the domain. */
    public static final Pattern pattern = Pattern.compile(
            "^https://(?!meta\\.graph\\.meta\\.com)(graph|meta|realitylabs-graph)\\.[a-z0-9-]+\\.(facebook|facebook-hardware|lorletix|meta|graph\\.meta)\\.com(?::[0-9]+)?(?:[/?#].*)?$");

    public static void install(HttpClientBuilder builder) {
        builder.certificatePinner = builder.certificatePinner.withPins(CertificateHashes.debug);
    }
}

package app.consent;

/**
 * The pin sets of the app's API hosts. The production set covers the production graph hosts; the
 * debug set covers the developer tiers and is added in debug builds only. The key hashes are
 * deployment data, read from the system properties rlts.pins.production and rlts.pins.debug
 * (comma-separated "sha256/BASE64"); a pinned host with no hash configured is refused.
 */
public final class CertificateHashes {
    private CertificateHashes() {
    }

    public static final PinSet production = new PinSet(
            new String[]{"*.facebook.com", "*.facebook-hardware.com", "*.meta.com", "*.lorletix.com",
                    "graph.facebook.com", "graph.facebook-hardware.com", "graph.lorletix.com"},
            PinSet.pinsFromProperty("rlts.pins.production"),
            Long.MAX_VALUE);

    public static final PinSet debug = new PinSet(
            new String[]{"*.sb.facebook.com", "*.od.facebook.com", "*.at-od.facebook.com",
                    "*.at-od.lorletix.com", "*.at-od.graph.meta.com", "*.at-od.facebook-hardware.com"},
            PinSet.pinsFromProperty("rlts.pins.debug"),
            Long.MAX_VALUE);
}

package app.consent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Certificate pins for a group of hosts: the SHA-256 hashes (base64) of the public keys that a
 * chain for those hosts must contain one of, valid until an expiry time.
 */
public final class PinSet {
    /** Host patterns: "host" exactly, or "*.domain" for any host below domain. */
    public final List<String> hostPatterns;
    /** "sha256/BASE64" entries. */
    public final List<String> pins;
    public final long expiresAtMillis;

    public PinSet(String[] hostPatterns, List<String> pins, long expiresAtMillis) {
        this.hostPatterns = Collections.unmodifiableList(Arrays.asList(hostPatterns));
        this.pins = Collections.unmodifiableList(new ArrayList<>(pins));
        this.expiresAtMillis = expiresAtMillis;
    }

    public boolean matches(String host) {
        String lower = host.toLowerCase(java.util.Locale.ROOT);
        for (String pattern : hostPatterns) {
            if (pattern.startsWith("*.")) {
                if (lower.endsWith(pattern.substring(1))) {
                    return true;
                }
            } else if (pattern.equals(lower)) {
                return true;
            }
        }
        return false;
    }

    /** Pins from a comma-separated list of "sha256/BASE64" values (a system property). */
    static List<String> pinsFromProperty(String key) {
        List<String> pins = new ArrayList<>();
        for (String part : SystemProps.get(key).split(",")) {
            String pin = part.trim();
            if (!pin.isEmpty()) {
                pins.add(pin.startsWith("sha256/") ? pin : "sha256/" + pin);
            }
        }
        return pins;
    }
}

package app.consent;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Certificate pinning of the HTTP client: for a host that a pin set covers, the server's chain
 * must hold a public key whose SHA-256 hash is one of the set's pins. Hosts that no set covers
 * are not pinned.
 */
public final class CertificatePinning {
    /** No pins at all. */
    public static final CertificatePinning none = new CertificatePinning(Collections.emptyList());

    public final List<PinSet> pinSets;

    public CertificatePinning(List<PinSet> pinSets) {
        this.pinSets = Collections.unmodifiableList(new ArrayList<>(pinSets));
    }

    /** The pins that apply to the host (the union of every set covering it), or null when none. */
    public List<String> pinsFor(String host) {
        List<String> pins = null;
        for (PinSet set : pinSets) {
            if (set.matches(host)) {
                if (pins == null) {
                    pins = new ArrayList<>();
                }
                pins.addAll(set.pins);
            }
        }
        return pins;
    }

    public void check(String host, Certificate[] chain) throws SSLPeerUnverifiedException {
        List<String> pins = pinsFor(host);
        if (pins == null) {
            return;
        }
        if (chain != null) {
            for (Certificate certificate : chain) {
                String pin = "sha256/" + sha256(certificate.getPublicKey().getEncoded());
                if (pins.contains(pin)) {
                    return;
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate pinning failure for " + host
                + (pins.isEmpty() ? ": no pins configured" : ": no key of the chain matches " + pins));
    }

    /** These pins and those of the given sets. */
    public CertificatePinning withPins(PinSet... sets) {
        List<PinSet> all = new ArrayList<>(pinSets);
        Collections.addAll(all, sets);
        return new CertificatePinning(all);
    }

    static String sha256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

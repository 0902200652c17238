package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the certificate pinning from pin sets, leaving out the sets that have expired.
 */
public final class CertificatePins {
    private CertificatePins() {
    }

    public static CertificatePinning build(PinSet[] sets, long nowMillis) {
        List<PinSet> live = new ArrayList<>();
        for (PinSet set : sets) {
            if (set.expiresAtMillis > nowMillis) {
                live.add(set);
            }
        }
        return new CertificatePinning(live);
    }
}

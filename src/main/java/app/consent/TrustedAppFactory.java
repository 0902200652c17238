package app.consent;

import java.util.Collection;

public abstract class TrustedAppFactory {
    /** A TrustedApp that trusts each of the given packages under its signer. */
    public static TrustedApp create(Collection<AdminPackage> packages) {
        return new TrustedApp(packages);
    }
}

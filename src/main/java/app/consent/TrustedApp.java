package app.consent;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The apps a binder caller check trusts: for each known signer, the package names trusted when
 * signed by it.
 */
public final class TrustedApp {
    public final Map<AppSignature, Set<String>> packagesBySignature;

    public TrustedApp(Map<AppSignature, ? extends Set<String>> packagesBySignature) {
        this.packagesBySignature = Collections.unmodifiableMap(new LinkedHashMap<>(packagesBySignature));
    }

    public TrustedApp(Collection<AdminPackage> packages) {
        Map<AppSignature, Set<String>> map = new LinkedHashMap<>();
        for (AdminPackage adminPackage : packages) {
            map.computeIfAbsent(adminPackage.signature, key -> new LinkedHashSet<>()).add(adminPackage.packageName);
        }
        this.packagesBySignature = Collections.unmodifiableMap(map);
    }

    /**
     * True when one of the caller's signers trusts one of the caller's packages. With
     * releaseOnly (this service itself carries a release signature) only release signers count.
     */
    public boolean isTrusted(CallerIdentity identity, boolean releaseOnly) {
        for (AppSignature signature : identity.signatures) {
            if (releaseOnly && !KnownSignatures.releaseSignatures.contains(signature)) {
                continue;
            }
            Set<String> packages = packagesBySignature.get(signature);
            if (packages == null) {
                continue;
            }
            for (String packageName : identity.packageNames) {
                if (packages.contains(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "TrustedApp" + packagesBySignature;
    }
}

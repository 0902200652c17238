package app.consent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What a binder caller check requires. flags bit 1 lets a caller of this app's own package pass;
 * trustedApp (or trustedPackages) lists trusted signers and packages; callerDomains, when not
 * empty, the domains accepted; fbPermissions and permissions, when not empty, permissions of which
 * the caller must hold one.
 */
public final class TrustedCallerConfig {
    public long flags;
    public TrustedApp trustedApp;
    public final Set<AdminPackage> trustedPackages = new LinkedHashSet<>();
    public final Set<String> callerDomains = new LinkedHashSet<>();
    public final List<String> fbPermissions = new ArrayList<>();
    public final List<String> permissions = new ArrayList<>();
}

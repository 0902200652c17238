/*
 * Checks whether a host name belongs to a fixed set of API hosts.
 */
package app.consent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The production API hosts that on-demand debugging and Graph API token recording apply to.
 */
public final class OnDemandHostGate {
    private static final Set<String> HOSTS = new HashSet<>(Arrays.asList(
            "graph.facebook.com", "graph.lorletix.com", "meta.graph.meta.com", "graph.work.meta.com",
            "graph.facebook-hardware.com", "graph.workplace.com", "www.lorletix.com",
            "realitylabs-graph.lorletix.com", "graph.instagram.com", "i.instagram.com"));

    private OnDemandHostGate() {
    }

    public static boolean isHostEligible(String host) {
        // Matching is exact and case-insensitive, and the ROOT locale keeps lowercasing
        // independent of the device locale. Null is never eligible, and a subdomain of a listed
        // host does not match.
        return host != null && HOSTS.contains(host.toLowerCase(java.util.Locale.ROOT));
    }
}

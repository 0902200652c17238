package app.consent;

/**
 * Whether the consent provider answers platform requests: the platform SDK switch (graph binding
 * 109) (graph binding 42).
 */
public final class ConsentPolicyProvider {
    public ConsentPolicyProvider(int kind) {
    }

    public boolean isProviderEnabled() {
        return Boolean.TRUE.equals(ResourceIds.get(109));
    }
}

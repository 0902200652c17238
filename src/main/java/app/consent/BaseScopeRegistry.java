package app.consent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The scopes of a scope registry, made on first use, and the packages trusted besides the policy. */
public abstract class BaseScopeRegistry {
    public static final ScopePolicy policy = ScopePolicy.SAME_APP_OR_SYSTEM_OR_SAME_SIGNATURE;
    public static final ScopeExecutor executor = ScopeExecutor.MAIN;

    public final Map<ScopeKey, TrustedAppScope> cachedScopes = new HashMap<>();
    public final Map<ScopeKey, IntentScope> baseIntentScopes = new HashMap<>();
    /** Package names trusted in every scope besides what the policy allows. */
    public final Set<String> baseKeys = new HashSet<>();
    public final List<String> baseList = new ArrayList<>();
}

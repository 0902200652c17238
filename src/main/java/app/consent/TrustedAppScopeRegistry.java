/*
 * Process-wide registry that lazily creates a TrustedAppService and builds one TrustedAppScope per
 * ScopeKey on demand. getScope first makes sure the base registry holds an IntentScope for the
 * key. It then wraps that scope with the base list and key set and caches the result in
 * cachedScopes, so a repeated key finds the cached scope.
 */
package app.consent;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrustedAppScopeRegistry extends BaseScopeRegistry {
	public static TrustedAppScopeRegistry instance;
	public TrustedAppService trustedAppService = null;
	public ConsentStore consentStore = null;
	public final Map<ScopeKey, TrustedAppScope> scopeCache = ScalarHelpers.newHashMap();
	public Map<ScopeKey, IntentScope> intentScopes = ScalarHelpers.newHashMap();

	/**
	 * Synchronized on the class, so concurrent first calls still create only one instance.
	 */
	public static synchronized TrustedAppScopeRegistry getInstance() {
		TrustedAppScopeRegistry trustedAppScopeRegistry = instance;
		if (trustedAppScopeRegistry == null) {
			trustedAppScopeRegistry = new TrustedAppScopeRegistry();
			instance = trustedAppScopeRegistry;
		}
		return trustedAppScopeRegistry;
	}

	public final synchronized TrustedAppService getTrustedAppService() {
		if (trustedAppService == null) {
			trustedAppService = new TrustedAppService();
		}
		return trustedAppService;
	}

	/** Starts activities for the app's components (only the app's own). */
	public final AppService getAppService() {
		return AppService.SAME_APP;
	}

	/**
	 * Synchronized on the instance so two threads asking for a new key do not both build a scope.
	 */
	public final synchronized TrustedAppScope getScope(ScopeKey scopeId) {
		Map<ScopeKey, TrustedAppScope> scopes = this.cachedScopes;
		if (!scopes.containsKey(scopeId)) {
			Map<ScopeKey, IntentScope> baseIntentScopes = super.baseIntentScopes;
			if (!baseIntentScopes.containsKey(scopeId)) {
				ScopePolicy policy = BaseScopeRegistry.policy;
				ScopeExecutor executor = BaseScopeRegistry.executor;
				// An intent scope already present for the key is reused, not replaced.
				baseIntentScopes.put(scopeId, new IntentScope(policy, executor, scopeId, "TrustedAppIntentScope"));
			}
			IntentScope intentScope = baseIntentScopes.get(scopeId);
			Set keys = super.baseKeys;
			List entries = super.baseList;
			scopes.put(scopeId, new TrustedAppScope(intentScope, entries, keys));
		}
		return scopes.get(scopeId);
	}
}

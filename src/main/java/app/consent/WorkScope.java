package app.consent;

/** The scope that ScopeFactory.createScope(dispatcher)/createDefaultScope() give background work. */
public interface WorkScope extends CoroutineScope {
}

package app.consent;

/**
 * Runs a provider operation's block under the operation's marker (see ProviderQplLogger).
 */
public interface RequestDispatcher {
    Object dispatch(ProviderOperation operation, ProviderRequest request, String requestId, Resumable completion, Invokable2 block);
}

package app.consent;

/**
 * What a provider operation runs under: the operation (its marker). The default case of
 * ConsentSuspendLambda checks the response against it.
 */
public class RequestHolder {
    public final ProviderOperation requestType;

    public RequestHolder(ProviderOperation requestType) {
        this.requestType = requestType;
    }
}

package app.consent;

/**
 * A successful consent operation; json is its payload.
 */
public final class ConsentStatusResponse extends ProviderResponse {
    public ConsentStatusResponse(String json) {
        super(SuccessFlag.INSTANCE, null, json);
    }
}

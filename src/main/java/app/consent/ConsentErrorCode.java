package app.consent;

/**
 * Provider-specific status codes of the consent operations, sent in place of a StatusCode value.
 */
public enum ConsentErrorCode {
    NO_CONSENT_STATUS_FOUND(1001),
    UNSUPPORTED_CONSENT_FLOW_TYPE(1002),
    LAUNCH_FAILED(1003);

    public final int code;

    ConsentErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}

package app.consent;

/**
 * The state of a consent decision as the server records it ("state" of a status record, "status"
 * of a reported decision). A state the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ConsentStatus {
    DEFAULT_NOT_SEEN,
    SEEN,
    ACCEPTED,
    DECLINED,
    WITHDRAWN,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** Whether the user has answered the flow, so it need not be shown again. */
    public final boolean isDecided() {
        return this == ACCEPTED || this == DECLINED || this == WITHDRAWN;
    }
}

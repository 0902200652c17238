package app.consent;

/**
 * The platform's own status codes, which every provider may answer with.
 */
public enum StatusCode {
    Success(0),
    ErrorUnspecified(1);

    public final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

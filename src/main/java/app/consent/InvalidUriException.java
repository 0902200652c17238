package app.consent;

/** An image uri that the pipeline can't load (a bad "res" or "asset" uri). */
public final class InvalidUriException extends IllegalArgumentException {
    public InvalidUriException(String message) {
        super(message);
    }
}

package app.consent;

/**
 * Stateless abstract supertype; alignment data stores its alignment under this type.
 */
public abstract class ResultBase {

    public ResultBase() {
    }
}

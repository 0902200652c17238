package app.consent;

/** Errors of invalid arguments whose message names the value. */
public abstract class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** An IllegalArgumentException "prefix" + count + "suffix". */
    public static IllegalArgumentException countError(String prefix, String suffix, int count) {
        return new IllegalArgumentException(prefix + count + suffix);
    }
}

package app.consent;

/** Small builder helpers. */
public abstract class BuilderHelpers {

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** The last step of a data-class hash: hash * 31 plus the last (long) field's hash. */
    public static int finishHash(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}

package app.consent;

public abstract class Exceptions {
    /** An IllegalStateException with the message and the value appended, built in builder. */
    public static IllegalStateException illegalState(Object value, String message, StringBuilder builder) {
        return new IllegalStateException(builder.append(message).append(value).toString());
    }
}

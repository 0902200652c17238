package app.consent;

public abstract class MessageHelpers {
    /** Appends the ending and returns the message. */
    public static String finish(String ending, StringBuilder builder) {
        return builder.append(ending).toString();
    }
}

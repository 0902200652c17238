package app.consent;

/** Small shared helpers. */
public abstract class SharedCalls {

    /** The value after what sb holds. */
    public static String buildWith(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    /** A coroutine body resumed at a label it doesn't have. */
    public static IllegalStateException illegalResume() {
        return Errors.illegalResume();
    }
}

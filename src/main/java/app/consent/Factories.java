package app.consent;

import org.json.JSONObject;

/**
 * Small object and exception factories.
 */
public final class Factories {
    private Factories() {
    }

    /** A continuation resumed in a state it doesn't have. */
    public static IllegalStateException continuationError() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static JSONObject newJSONObject() {
        return new JSONObject();
    }

    public static Object newObject() {
        return new Object();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** A checked exception wrapped unchecked; an unchecked one as it is. */
    public static RuntimeException wrap(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}

package app.consent;

/** Message building: the parts after what the builder holds. */
public abstract class StringHelpers {

    /** The text, then the value. */
    public static String appendAndBuild(Object value, String text, StringBuilder sb) {
        return sb.append(text).append(value).toString();
    }

    public static String concat(String a, Object b, StringBuilder sb) {
        return sb.append(a).append(b).toString();
    }
}

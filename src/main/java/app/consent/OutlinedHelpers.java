package app.consent;

import java.util.Iterator;
import java.util.Map;

/** Shared string and collection steps. */
public abstract class OutlinedHelpers {
    public static Iterator entryIterator(Map<?, ?> map) {
        return map.entrySet().iterator();
    }

    /** label then value, appended to builder; the text built. */
    public static String appendLabeled(Object value, String label, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        return builder.toString();
    }

    /** first then second, appended to builder; the text built. */
    public static String appendBoth(String first, Object second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** value and a closing parenthesis appended to builder (the end of a toString); the text built. */
    public static String appendClosing(Object value, StringBuilder builder) {
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The hash of a boolean held as 0/1 (the int itself). */
    public static int hashFlag(int flag) {
        return Integer.hashCode(flag);
    }
}

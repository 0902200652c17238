package app.consent;

import java.util.Iterator;
import java.util.Map;

/** Small shared helpers. */
public abstract class SharedCode {

    /** The text, then the value, after what sb holds. */
    public static String buildWithValue(Object value, String text, StringBuilder sb) {
        return sb.append(text).append(value).toString();
    }

    /** The text, then the value, after what sb holds. */
    public static String buildWithText(String text, Object value, StringBuilder sb) {
        return sb.append(text).append(value).toString();
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }
}

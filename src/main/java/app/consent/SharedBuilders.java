package app.consent;

import java.util.ArrayList;
import java.util.Map;

/** Small shared builders. */
public abstract class SharedBuilders {

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    /** The key of a string-keyed entry. */
    public static String entryKey(Map.Entry entry) {
        return (String) entry.getKey();
    }
}

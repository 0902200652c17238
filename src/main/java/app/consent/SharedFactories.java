package app.consent;

import java.util.ArrayList;
import java.util.Map;

/** Small shared factories. */
public abstract class SharedFactories {

    public static ArrayList newArrayList(int capacity) {
        return new ArrayList(capacity);
    }

    /** A plain monitor object to synchronize on. */
    public static Object newLock() {
        return new Object();
    }

    /** The value of a string-valued entry. */
    public static String entryValue(Map.Entry entry) {
        return (String) entry.getValue();
    }
}

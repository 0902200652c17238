package app.consent;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Small shared helpers. */
public abstract class SharedOps {

    /** A builder opened with "[" for a "[id] [vversion] text" log line (AbstractBaseQplLogger's rows). */
    public static StringBuilder newBuilder() {
        return new StringBuilder("[");
    }

    public static String appendChar(StringBuilder sb, char c) {
        return sb.append(c).toString();
    }

    /** Slot 0 of a changed word: 4 when changed, 2 when the same. */
    public static int toFlag4(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 1 of a changed word: 32 when changed, 16 when the same. */
    public static int toFlag32(int changed) {
        return changed != 0 ? 32 : 16;
    }

    // The same helpers as AnyUtils's, kept here so that this class builds on its own.

    public static void addInt(AbstractCollection collection, int key) {
        collection.add(key);
    }

    public static java.util.Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }
}

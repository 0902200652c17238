package app.consent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps built from pairs, in the pairs' order. */
public abstract class MapUtils {

    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOf(Pair... pairs) {
        return Collections.unmodifiableMap(linkedMapOf(pairs));
    }

    public static Map of(Pair... pairs) {
        return mapOf(pairs);
    }

    /** Puts every pair of the list into the map. */
    public static void putAll(List pairs, Map map) {
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            map.put(pair.first, pair.second);
        }
    }
}

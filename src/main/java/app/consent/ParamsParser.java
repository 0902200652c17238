package app.consent;

import java.util.Collections;
import java.util.Map;

/**
 * Parses a trigger's parameters (a JSON object) into a map. Empty text gives an empty map;
 * text that is not a JSON object gives null.
 */
public final class ParamsParser {
    private ParamsParser() {
    }

    public static Object parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return Collections.emptyMap();
        }
        return JsonMapper.getDefault().convertValue(Map.class, json);
    }
}

/*
 * Builds one analytics event through chained put calls. Fields keep their insertion order, and a
 * repeated key replaces its earlier value.
 */
package app.consent;

import java.util.LinkedHashMap;
import java.util.Map;

/** One structured analytics event: a name and its fields. */
public final class ConsentEventBuilder {
    public final String name;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public ConsentEventBuilder(String name) {
        this.name = name;
    }

    public ConsentEventBuilder put(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        // Prints as the name followed by the map, for example click{id=3}.
        return name + fields;
    }
}

package app.consent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model factory (the owner's intent extras, the application).
 */
public class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void set(Object key, Object value) {
        map.put(key, value);
    }
}

package app.consent;

import java.util.LinkedHashMap;
import java.util.Map;

/** A layout node's semantics configuration: what its semantics nodes wrote, by property name. */
public class SemanticsConfig implements SemanticsReceiver {
    public boolean mergingDescendants;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    @Override
    public void setSelected(boolean selected) {
        properties.put("Selected", selected);
    }
}

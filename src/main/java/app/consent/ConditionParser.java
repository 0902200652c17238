package app.consent;

import com.meta.consent.cuif.LayoutBindingCondition;
import com.meta.consent.cuif.PluginValue;

/** Reads a binding condition from its plugin form ({"__type": "layout_binding_condition", "value": {...}}). */
public final class ConditionParser {
    private ConditionParser() {
    }

    /** The condition, or null when the plugin is absent, of another type or without a value. */
    public static LayoutBindingCondition parse(PluginValue plugin) {
        if (plugin == null) {
            return null;
        }
        Object value = plugin.getValue();
        if (!Checks.areEqual(plugin.getType(), "layout_binding_condition") || value == null) {
            return null;
        }
        return JsonMapper.getCustom().readValue(LayoutBindingCondition.class, value);
    }
}

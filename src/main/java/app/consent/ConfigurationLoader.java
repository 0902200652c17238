package app.consent;

/**
 * Reads the configured objects of a prompt (the prompt JSON's "primary_button_action",
 * "back_button_action" ...) as the model class that the caller names.
 */
public final class ConfigurationLoader {
    public final ActionTemplate source;

    public ConfigurationLoader(ActionTemplate source) {
        this.source = source;
    }

    /**
     * The object under key wrapped in modelClass; an empty one when the prompt has no source or no
     * object under key, so that it reads as "no action".
     */
    @SuppressWarnings("unchecked")
    public final ActionTemplate load(Class<?> modelClass, String key) {
        ActionTemplate child = source == null ? null : source.getChild((Class<ActionTemplate>) modelClass, key);
        return child != null ? child : new ActionTemplate(new org.json.JSONObject());
    }
}

package app.consent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The component specs by the model class they render (a KClass or TypeRef key).
 */
public class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();
    /** The plugin list of the prompt runtime. */
    public static List plugins;

    public final Map<Object, ComponentSpec> renderers = new LinkedHashMap<>();
}

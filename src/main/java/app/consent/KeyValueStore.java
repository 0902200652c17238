package app.consent;

import java.util.List;
import java.util.Map;

/**
 * The store of saveable UI state: values restored by key, and providers registered by key whose
 * values are collected when the state is saved.
 */
public interface KeyValueStore {
    /** Whether value can be stored (saved into a Bundle). */
    boolean contains(Object value);

    /** Takes the restored value for key (each restored value is handed out once), or null. */
    Object get(String key);

    /** Collects the current values of all registered providers, by key. */
    Map<String, List<Object>> getAll();

    /** Registers a provider of the value to save under key. */
    RegisterHandle register(String key, Function0<? extends Object> provider);
}

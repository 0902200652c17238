package app.consent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the GraphQL response models: a wrapper around one JSON object of a response (read with
 * org.json). Subclasses only name what the object is; a child object or list is wrapped in the
 * class that the caller names, through that class's public (JSONObject) constructor.
 */
public class ActionTemplate {
    /** The last failure of a reflective child construction (also read as instantiationError). */
    public static Throwable lastError;
    public static Throwable instantiationError;

    /** The wrapped object, read under three names. */
    public final JSONObject data;
    public final JSONObject json;
    public final JSONObject jsonObject;

    public ActionTemplate(JSONObject data) {
        this.data = data;
        this.json = data;
        this.jsonObject = data;
    }

    /** Wraps json in modelClass, or gives null (recording the failure) when that fails. */
    public static <T extends ActionTemplate> T wrap(Class<T> modelClass, JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return modelClass.getConstructor(JSONObject.class).newInstance(json);
        } catch (IllegalAccessException | NoSuchMethodException | InstantiationException
                | InvocationTargetException e) {
            lastError = e;
            instantiationError = e;
            return null;
        }
    }

    /** The object under key wrapped in modelClass, or null when it is absent or JSON null. */
    public final <T extends ActionTemplate> T getChild(Class<T> modelClass, String key) {
        return data.isNull(key) ? null : wrap(modelClass, data.optJSONObject(key));
    }

    /** The action object under key (same as getChild). */
    public final <T extends ActionTemplate> T getAction(Class<T> modelClass, String key) {
        return getChild(modelClass, key);
    }

    /** A response field (same as getChild). */
    public final <T extends ActionTemplate> T selectField(Class<T> modelClass, String key) {
        return getChild(modelClass, key);
    }

    /**
     * The objects of the array under key, each wrapped in modelClass; null when the array is
     * absent. An element that is no object, or can't be wrapped, is left out.
     */
    public final <T extends ActionTemplate> ArrayList<T> getChildren(Class<T> modelClass, String key) {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            T child = wrap(modelClass, array.optJSONObject(i));
            if (child != null) {
                list.add(child);
            }
        }
        return list;
    }

    /** The objects of the array under key wrapped in modelClass (same as getChildren; null when absent). */
    public final <T extends ActionTemplate> ArrayList<T> getList(Class<T> modelClass, String key) {
        return getChildren(modelClass, key);
    }

    /** A list field: like getChildren, but an absent array gives an empty list. */
    public final <T extends ActionTemplate> List<T> selectList(Class<T> modelClass, String key) {
        ArrayList<T> list = getChildren(modelClass, key);
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * The key/value params of a custom action with callback ({"action_type": ...,
     * "handler": {"params": [{"key": ..., "value": ...}]}}); empty when it has none.
     */
    public static ArrayList<ActionTemplate> parseList(JSONObject action) {
        JSONObject handler = action == null ? null : action.optJSONObject("handler");
        ArrayList<ActionTemplate> params =
                handler == null ? null : new ActionTemplate(handler).getChildren(ActionTemplate.class, "params");
        return params == null ? new ArrayList<ActionTemplate>() : params;
    }

    /** Reads a field whose content the caller does not need (a mutation's answer); may be null. */
    public final Object consume(String key) {
        return data.isNull(key) ? null : data.opt(key);
    }

    /** The string under key, or null when it is absent or JSON null. */
    public final String getString(String key) {
        return data.isNull(key) ? null : data.optString(key);
    }

    /** The boolean under key; false when absent. */
    public final boolean getBoolean(String key) {
        return data.optBoolean(key);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + data + ")";
    }
}

package com.facebook.graphql.calls;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.SensitiveInputFactory;

/**
 * The variables of a GraphQL call: named values, where a value may itself be an input object
 * (another GraphQlCallInput) or a list. toJson() gives the JSON that goes on the wire.
 */
public class GraphQlCallInput {
    /** Makes the input objects that carry sensitive values. */
    public static final SensitiveInputFactory A02 = new SensitiveInputFactory();

    protected final Map<String, Object> values = new LinkedHashMap<>();

    /** The input as a GraphQlCallInput. */
    public static GraphQlCallInput A00(Object input) {
        return (GraphQlCallInput) input;
    }

    /** Puts an input object (or any value) under key. */
    public GraphQlCallInput A03(Object value, String key) {
        put(key, value);
        return this;
    }

    /** Puts a list (or any value) under key. */
    public GraphQlCallInput A05(String key, Object value) {
        put(key, value);
        return this;
    }

    public void put(String key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    public Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        synchronized (values) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                try {
                    json.put(entry.getKey(), toJsonValue(entry.getValue()));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Bad GraphQL variable " + entry.getKey(), e);
                }
            }
        }
        return json;
    }

    static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof GraphQlCallInput) {
            return ((GraphQlCallInput) value).toJson();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

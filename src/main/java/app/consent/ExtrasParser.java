package app.consent;

import android.content.Intent;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads intent extras and the JSON that actions carry their extras in.
 */
public final class ExtrasParser {
    private ExtrasParser() {
    }

    /** The Parcelable extra of the type under the key, or null. */
    public static Object getExtra(Intent intent, Class<? extends Parcelable> type, String key) {
        if (intent == null) {
            return null;
        }
        Parcelable value = intent.getParcelableExtra(key);
        return type.isInstance(value) ? value : null;
    }

    /** JSON text as plain values: objects as maps, arrays as lists, JSON null as null. */
    public static Object parseJson(String json) {
        try {
            String text = json.trim();
            return toPlain(text.startsWith("[") ? new JSONArray(text) : new JSONObject(text));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + json, e);
        }
    }

    static Object toPlain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toPlain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}

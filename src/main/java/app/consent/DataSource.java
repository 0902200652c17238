package app.consent;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meta.consent.cuif.MetaData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a prompt's JSON into a LayoutHolder. The prompt JSON carries:
 * "name" (the prompt name), "id", "experience_id", "prompt_type_name", "extra_params" (JSON text),
 * "metadata" (an object or JSON text with the cuif "layout"), "entities" (a list of objects with
 * "id" and "text"), and optionally "extras" and "strings" (string maps).
 */
public class DataSource {
    public static final DataSource INSTANCE = new DataSource();
    public static final DataSource DEFAULT = INSTANCE;
    public static final DataSource instance = INSTANCE;

    public final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
            // The cuif beans name their JSON keys on annotated getters; their other getters
            // (decoded views of the same values) are not properties.
            .setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);

    public LayoutHolder parseLayout(PromptResponse response, String flowName) {
        JSONObject json = response.json;
        MetaData metaData = parseMetaData(json.opt("metadata"));
        List<ActionTemplate> items = new ArrayList<>();
        JSONArray entities = json.optJSONArray("entities");
        if (entities != null) {
            for (int i = 0; i < entities.length(); i++) {
                JSONObject entity = entities.optJSONObject(i);
                if (entity != null) {
                    items.add(new ActionTemplate(entity));
                }
            }
        }
        return new LayoutHolder(flowName, optString(json, "name"), optString(json, "id"),
                optString(json, "experience_id"), optString(json, "extra_params"), response, metaData, items,
                stringMap(json.optJSONObject("extras")), stringMap(json.optJSONObject("strings")));
    }

    public final MetaData parseMetaData(Object metadata) {
        try {
            if (metadata instanceof JSONObject) {
                return mapper.readValue(metadata.toString(), MetaData.class);
            }
            if (metadata instanceof String) {
                return mapper.readValue((String) metadata, MetaData.class);
            }
            return new MetaData();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Unable to read the prompt layout", e);
        }
    }

    static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    static Map<String, String> stringMap(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }
}

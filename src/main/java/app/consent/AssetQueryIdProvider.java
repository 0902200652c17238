/*
 * Loads the whole asset in the constructor into an in-memory map from operation name to id. After
 * that, getQueryId only looks names up in the map and returns null for any operation the file
 * doesn't list, so the file is read once per instance.
 */
package app.consent;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The persisted query ids of the app's asset graphql_query_ids.json: one JSON object from
 * operation name to id. A missing asset throws IOException, a malformed one JSONException.
 */
public final class AssetQueryIdProvider implements QueryIdProvider {
    public static final String ASSET = "graphql_query_ids.json";

    private final Map<String, String> ids = new HashMap<>();

    public AssetQueryIdProvider(Context context) throws IOException, JSONException {
        String text;
        // try-with-resources closes the asset stream even when a read fails.
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop reads 4096-byte chunks until read returns -1, so the file can be any size.
            // UTF-8 decoding waits until all bytes are in, so a multibyte character split across
            // two chunks still decodes correctly.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        JSONObject json = new JSONObject(text);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            // Each value is read as a string and stored under its key, and the HashMap keeps one
            // id per name.
            ids.put(name, json.getString(name));
        }
    }

    @Override
    public String getQueryId(String operationName) {
        return ids.get(operationName);
    }
}

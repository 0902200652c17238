package com.meta.rl.trust.service.data;

import android.content.Context;
import android.content.res.AssetManager;

import app.consent.AppContext;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The offline flow files in the app's assets: one folder per locale named like "en_US" under
 * "offline_flows", holding "<flow name>.json" = {"initial_prompt": name, "prompts":
 * [{"prompt_name": name, "prompt": {prompt JSON}}]}. The text <<OFFLINE_EXPERIENCE_ID>> in a file
 * is replaced by a new experience id on every load.
 */
public final class FlowFileProvider {
    public static final String ASSET_DIR = "offline_flows";
    public static final String EXPERIENCE_ID_PLACEHOLDER = "(<|\\\\+u003C){2}OFFLINE_EXPERIENCE_ID(>|\\\\+u003E){2}";

    private FlowFileProvider() {
    }

    /** Opens an asset below the offline flow folder, such as "en_US/my_flow.json". */
    public static InputStream open(Context context, String name) throws IOException {
        return context.getAssets().open(ASSET_DIR + "/" + name);
    }

    /** The locales that have a flow folder. */
    public static List<Locale> locales(Context context) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list(ASSET_DIR);
        List<Locale> locales = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                // Some asset managers list the files below the folder ("en_US/flow.json").
                String[] parts = name.split("/")[0].split("_");
                if (parts.length == 2) {
                    locales.add(new Locale(parts[0], parts[1]));
                }
            }
        }
        return locales;
    }

    /** The exact locale, else one of the same language, else US, else the first one. */
    public static Locale pickLocale(List<Locale> available, Locale wanted) {
        if (available.isEmpty()) {
            throw new IllegalStateException("No offline flow folders in assets/" + ASSET_DIR);
        }
        if (available.contains(wanted)) {
            return wanted;
        }
        for (Locale locale : available) {
            if (wanted != null && locale.getLanguage().equals(wanted.getLanguage())) {
                return locale;
            }
        }
        return available.contains(Locale.US) ? Locale.US : available.get(0);
    }

    /** Reads the flow file of a flow for the locale, with a new experience id filled in. */
    public static JSONObject readFlow(String flowName, Locale locale) {
        Context context = AppContext.current();
        try {
            Locale picked = pickLocale(locales(context), locale);
            String name = picked.getLanguage() + "_" + picked.getCountry() + "/" + flowName + ".json";
            String content;
            try (InputStream in = open(context, name)) {
                content = readText(in);
            }
            String experienceId = UUID.randomUUID() + "_rl_mr_offline";
            return new JSONObject(content.replaceAll(EXPERIENCE_ID_PLACEHOLDER, experienceId));
        } catch (IOException e) {
            throw new IllegalStateException("Flow file not found for " + flowName, e);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Unable to parse flow file as json", e);
        }
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

/*
 * Turns the asset flow files into parsed prompt layouts for a fixed locale and stands in for the
 * server. loadPrompt does the work for both load calls. It reads the flow through
 * FlowFileProvider, which picks the nearest locale and fills in a new experience id, then finds
 * the named or initial prompt and passes its JSON to the shared DataSource parser. The load calls
 * wrap the outcome as NonNullHolder or FailureResult and return at once, as MuxPromptDataProvider
 * expects. Outcomes and impressions only append to the journal and return Unit.
 */
package com.meta.rl.trust.service.data;

import android.util.Log;

import app.consent.DataSource;
import app.consent.ErrorResponder;
import app.consent.EventLogger;
import app.consent.FailureResult;
import app.consent.LayoutHolder;
import app.consent.NonNullHolder;
import app.consent.PromptResponse;
import app.consent.Result;
import app.consent.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves prompts from the offline flow files for one locale. Loads are quick asset reads, so the
 * calls return their result at once and never suspend. Impressions and outcomes are kept in the
 * journal in memory.
 */
public final class OfflineDataProvider implements EventLogger {
    public static final String TAG = "OfflineDataProvider";

    public final Locale locale;
    public final DataSource parser;
    /** The offline journal: one PromptImpressionJournal or PostPromptJournal per impression or outcome, in order. */
    public final List<OfflineJournal> journal = Collections.synchronizedList(new ArrayList<>());

    public OfflineDataProvider(Locale locale) {
        this.locale = locale;
        this.parser = DataSource.INSTANCE;
    }

    @Override
    public final String buildFacebookUrl(String path) {
        return "https://www.facebook.com" + path;
    }

    /** The prompt of the flow with the name, or the flow's initial prompt when name is null. */
    public final LayoutHolder loadPrompt(String flowName, String promptName, String extraParamsJson) {
        JSONObject flow = FlowFileProvider.readFlow(flowName, locale);
        // With no prompt name the flow's "initial_prompt" is used; if that is missing too, wanted
        // stays null, no entry equals it, and the load ends in the not-found exception.
        String wanted = promptName != null ? promptName : flow.optString("initial_prompt", null);
        JSONArray prompts = flow.optJSONArray("prompts");
        if (prompts != null) {
            for (int i = 0; i < prompts.length(); i++) {
                JSONObject entry = prompts.optJSONObject(i);
                if (entry != null && entry.optString("prompt_name").equals(wanted)) {
                    JSONObject promptJson = entry.optJSONObject("prompt");
                    // An entry with the right name but no "prompt" object stops the search and is
                    // reported as not found, even if a later entry has the same name.
                    if (promptJson == null) {
                        break;
                    }
                    // The parser gets the prompt's own name when the JSON has one, else the name
                    // it was looked up by.
                    if (!promptJson.has("name")) {
                        try {
                            promptJson.put("name", wanted);
                        } catch (org.json.JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    // Besides the not-found case, readFlow throws IllegalStateException for a
                    // missing file or bad JSON; the load calls below turn any RuntimeException
                    // into a FailureResult.
                    LayoutHolder holder = parser.parseLayout(new PromptResponse(promptJson), flowName);
                    if (extraParamsJson != null) {
                        holder.setExtraParams(extraParamsJson);
                    }
                    return holder;
                }
            }
        }
        throw new IllegalStateException("Prompt " + wanted + " not found in offline flow " + flowName);
    }

    @Override
    public final Object fetchPrompts(String flowName, String experienceId, String promptNames, String extraParamsJson,
            ErrorResponder<? super Result> continuation) {
        try {
            // Only the first name of a comma list is loaded: "consent_a, consent_b" gives
            // "consent_a"; null loads the initial prompt.
            String first = promptNames == null ? null : promptNames.split(",")[0].trim();
            return new NonNullHolder(loadPrompt(flowName, first, extraParamsJson));
        } catch (RuntimeException e) {
            Log.e(TAG, "fetchPrompts failed for " + flowName, e);
            return new FailureResult(e);
        }
    }

    @Override
    public final Object launchConsentFlow(String flowName, String experienceId, String extraParamsJson, String promptName,
            ErrorResponder<? super Result> continuation) {
        try {
            return new NonNullHolder(loadPrompt(flowName, promptName, extraParamsJson));
        } catch (RuntimeException e) {
            Log.e(TAG, "launchConsentFlow failed for " + flowName, e);
            return new FailureResult(e);
        }
    }

    @Override
    public final Object postPromptOutcome(String actorId, String flowName, String experienceId, String promptName,
            String outcome, String extraParamsJson, Map map, ErrorResponder continuation) {
        // A null actor becomes "" and the extra map is copied in its iteration order (empty when
        // null), so later changes to the caller's map do not reach the journal.
        journal.add(new PostPromptJournal(actorId == null ? "" : actorId, flowName, experienceId, promptName, outcome,
                map == null ? Collections.emptyMap() : new java.util.LinkedHashMap<String, String>(map), extraParamsJson));
        return Unit.INSTANCE;
    }

    @Override
    public final Object logPromptImpression(String flowName, String experienceId, String promptName,
            String extraParamsJson, ErrorResponder<? super Unit> continuation) {
        journal.add(new PromptImpressionJournal(flowName, experienceId, promptName, extraParamsJson));
        return Unit.INSTANCE;
    }
}

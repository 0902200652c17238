/*
 * Talks to the consent service for trigger data through one ConsentService built from the context
 * at construction. fetchTrigger runs ConsentPlatformTriggerHandlerQuery for a trigger point and
 * builds a TriggerHandlerInfo from the returned handler object. recordEvent runs
 * ConsentPlatformRecordTriggerHandlerEventMutation and throws when the result holds a failure.
 * Both send ConsentService.CALLER_ID.
 */
package com.meta.rl.trust.service.consent.triggers;

import android.content.Context;

import app.consent.ActionTemplate;
import app.consent.AppContext;
import app.consent.ConsentService;
import app.consent.ParamsParser;
import app.consent.RecordTriggerEventFunction;
import app.consent.ResultWrapper2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Trigger data from the server (binding 94): the trigger handler for a trigger point, and the
 * record of trigger events.
 */
public final class GraphQLTriggerDataProvider {
    public final ConsentService service;

    public GraphQLTriggerDataProvider() {
        this(AppContext.get());
    }

    public GraphQLTriggerDataProvider(Context context) {
        this.service = new ConsentService(context);
    }

    /** The handler of a trigger point, or null when the server has none. */
    public final TriggerHandlerInfo fetchTrigger(String triggerPoint) throws Exception {
        JSONObject variables = new JSONObject();
        variables.put("trigger_point", triggerPoint);
        variables.put("caller_id", ConsentService.CALLER_ID);
        JSONObject data = service.execute("ConsentPlatformTriggerHandlerQuery", variables);
        JSONObject handler = data.optJSONObject("consent_platform_trigger_handler");
        if (handler == null) {
            return null;
        }
        // isNull is checked first so that a JSON null is not read as text; an absent or null
        // params_json stays null.
        String paramsJson = handler.isNull("params_json") ? null : handler.optString("params_json");
        // With no paramsJson, an empty string is parsed instead, while the info's paramsJson stays
        // null.
        Map<String, Object> params = (Map<String, Object>) ParamsParser.parse(paramsJson != null ? paramsJson : "");
        // optString and optBoolean give an empty name or type and a false reload_on_complete when
        // those keys are missing.
        return new TriggerHandlerInfo(handler.optString("name"), handler.optString("type"), paramsJson, params,
                handler.optBoolean("reload_on_complete"), handler.isNull("extra_data_json") ? null : handler.optString("extra_data_json"));
    }

    /** Records an event of a trigger; the server answers with success and an error text. */
    public final void recordEvent(TriggerHandlerInfo info, String event) throws Exception {
        JSONObject variables = new JSONObject();
        variables.put("name", info.name);
        variables.put("type", info.type);
        variables.put("event", event);
        variables.put("caller_id", ConsentService.CALLER_ID);
        JSONObject data = service.execute("ConsentPlatformRecordTriggerHandlerEventMutation", variables);
        ResultWrapper2<?> result = (ResultWrapper2<?>) RecordTriggerEventFunction.INSTANCE.invoke(new ActionTemplate(data));
        Throwable failure = ResultWrapper2.exceptionOrNull(result.value);
        if (failure != null) {
            // A failure that is not an Exception is wrapped in IllegalStateException, so callers
            // only need to handle Exception.
            throw failure instanceof Exception ? (Exception) failure : new IllegalStateException(failure);
        }
    }
}

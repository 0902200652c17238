package app.consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server side of the consent manager: status queries and revokes through the GraphQL executor
 * (binding 36). Every call blocks; callers run it on the IO dispatcher or a worker thread.
 */
public final class ConsentService {
    public static final String CALLER_ID = "RLTS_CONSENT_SERVICE";
    public final Context context;
    public final LazyValue executorLazy = LazyValue.createDefaultLazy(Flags.GRAPHQL);

    public ConsentService(Context context) {
        this.context = context;
    }

    /** Runs one GraphQL operation and returns its "data" object; a GraphQL error throws. */
    public final JSONObject execute(String operation, JSONObject variables) throws Exception {
        GraphQLQueryExecutor executor = (GraphQLQueryExecutor) LazyValue.getValue(executorLazy);
        return executor.executeBlocking(operation, variables);
    }

    /**
     * The decisions recorded for a flow (records with consent_type, state, decision_time,
     * version), or the failure. An unknown flow fails with "unsupported flow name".
     */
    public final StateBase queryStatus(String flowName, String version, Map extras) {
        try {
            JSONObject variables = new JSONObject();
            variables.put("flow", flowName);
            variables.put("version", version != null ? version : JSONObject.NULL);
            variables.put("extra_params", extras != null ? new JSONObject(extras).toString() : "{}");
            variables.put("caller_id", CALLER_ID);
            JSONObject data = execute("ConsentPlatformConsentStatusQuery", variables);
            JSONArray array = data.optJSONArray("consent_platform_consent_status");
            List<ConsentRecord> records = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    records.add(new ConsentRecord(array.getJSONObject(i)));
                }
            }
            return new ListState(null, null, records);
        } catch (Exception e) {
            return new FailureState(e);
        }
    }

    /** Whether any record holds a decision the user made (see ConsentStatus.isDecided). */
    public static boolean hasDecision(ListState status) {
        for (Object item : status.items) {
            String state = ((ConsentRecord) item).getField("state");
            if (state == null) {
                continue;
            }
            try {
                if (ConsentStatus.valueOf(state).isDecided()) {
                    return true;
                }
            } catch (IllegalArgumentException unknownState) {
                // A state the app does not know is not taken as a decision.
            }
        }
        return false;
    }
}

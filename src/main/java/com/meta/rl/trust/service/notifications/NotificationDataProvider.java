package com.meta.rl.trust.service.notifications;

import android.util.Log;

import app.consent.Flags;
import app.consent.GraphQLQueryExecutor;
import app.consent.LazyFactory;
import app.consent.LazyValue;

import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports notification events to the server, one GraphQL mutation each: a button's interaction
 * data, an impression, an auto-dismissal, and the deliveries of shown notifications. The calls
 * block (they run in the background workers' coroutines) and return whether the server took the
 * event.
 */
public final class NotificationDataProvider {
    private static final String TAG = "NotificationDataProvider";
    public static final String INTERACTION_DATA_MUTATION = "RLTSNotificationInteractionDataMutation";
    public static final String IMPRESSION_MUTATION = "RLTSNotificationImpressionMutation";
    public static final String AUTO_DISMISS_MUTATION = "RLTSNotificationAutoDismissMutation";
    public static final String DELIVERY_MUTATION = "RLTSNotificationDeliveryMutation";

    public final LazyValue clientProvider = LazyFactory.createLazy(Flags.GRAPHQL);

    public NotificationDataProvider() {
    }

    /** The interaction data of a tapped button (payload as the button carried it). */
    public Object sendServerData(String payload, Object continuation, int notificationId) {
        JSONObject variables = base(notificationId);
        put(variables, "data", payload);
        return send(INTERACTION_DATA_MUTATION, variables);
    }

    /** The notification was shown. */
    public Object sendInteractionUpdate(Object continuation, int notificationId) {
        return send(IMPRESSION_MUTATION, base(notificationId));
    }

    /** The notification was dismissed by its timer. */
    public Object sendInteractionEvent(Object continuation, int notificationId) {
        return send(AUTO_DISMISS_MUTATION, base(notificationId));
    }

    /** The notifications with these ids were posted. */
    public Object deliverNotifications(List<Integer> notificationIds, Object continuation) {
        JSONObject variables = new JSONObject();
        put(variables, "notification_ids", new JSONArray(notificationIds));
        put(variables, "time", System.currentTimeMillis() / 1000);
        send(DELIVERY_MUTATION, variables);
        return Unit.INSTANCE;
    }

    private static JSONObject base(int notificationId) {
        JSONObject variables = new JSONObject();
        put(variables, "notification_id", notificationId);
        put(variables, "time", System.currentTimeMillis() / 1000);
        return variables;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** True when the server answered without error and did not report success false. */
    private Boolean send(String operation, JSONObject variables) {
        try {
            GraphQLQueryExecutor client = (GraphQLQueryExecutor) LazyValue.getValue(clientProvider);
            JSONObject data = client.executeBlocking(operation, variables);
            return data == null || data.optBoolean("success", true);
        } catch (Exception e) {
            Log.w(TAG, operation + " failed", e);
            return false;
        }
    }
}

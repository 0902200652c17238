package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;

import com.meta.rl.consent.api.aidl.ConsentDataChangeListener;
import com.meta.rl.consent.api.aidl.ConsentDataUpdate;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryParams;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryResult;
import com.meta.rl.consent.api.aidl.ConsentServiceInitParams;
import com.meta.rl.consent.api.aidl.ConsentTriggerCallback;
import com.meta.rl.consent.api.aidl.ConsentTriggerPoint;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The consent manager behind the bound ConsentService and the platform provider (binding 24): one
 * EditState per client id, flow queries, triggers, and telling clients when a flow finished.
 */
public final class ResourceMap {
    public final Context context;
    /** The server-side consent service (status queries). */
    public final LazyValue consentServiceLazy;
    /** The consent API (revoke requests). */
    public final LazyValue apiProvider;
    public final LazyValue triggerControllerLazy;
    public final ConcurrentHashMap<String, EditState> states = new ConcurrentHashMap<>();
    // Each finished flow is handled once, however many observers hand it on.
    private final java.util.Set<FlowResult> handledResults = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));
    // Flow queries answer through their callback; they run here so the binder thread is free.
    public final ExecutorService queryExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "consent-query");
        thread.setDaemon(true);
        return thread;
    });

    public ResourceMap(Context context) {
        this.context = context;
        this.consentServiceLazy = new LazyValue<>(new SyncLazy<ConsentService>((java.util.function.Supplier<ConsentService>) () -> new ConsentService(context))::get);
        this.apiProvider = new LazyValue<>(new SyncLazy<ConsentApi>((java.util.function.Supplier<ConsentApi>) () -> new ConsentApi((ConsentService) LazyValue.getValue(consentServiceLazy)))::get);
        this.triggerControllerLazy = LazyFactory.createLazy(Flags.CONSENT_TRIGGER_CONTROLLER);
        // Finished flows reach the manager even when no client has bound the consent service (the
        // platform provider uses it in-process); the service's observer may tell it again.
        ConsentObserverRegistry.observers.add(this::onFlowFinished);
        // Consent data changed elsewhere in the app (ConsentStore) reaches the clients' listeners.
        ConsentStore.INSTANCE.registry.register(this, ids -> {
            onDataChanged(ids);
            return Unit.INSTANCE;
        });
    }

    /**
     * Registers a client and returns the id it passes as uid on every later call.
     */
    public final String init(ConsentServiceInitParams params) {
        String uid = UUID.randomUUID().toString();
        EditState state = editState(this, uid);
        state.packageName = params != null ? params.packageName : null;
        RltsLogger.INSTANCE.debug("ConsentService", "initConsent: " + state.packageName + " -> " + uid);
        return uid;
    }

    public static EditState editState(ResourceMap manager, String uid) {
        return manager.states.computeIfAbsent(uid, EditState::new);
    }

    /** The same entry as editState, under the name the in-process connection uses. */
    public static EditState openEditState(ResourceMap manager, String uid) {
        return editState(manager, uid);
    }

    /**
     * Answers whether the flow must be shown. The flow is required unless the server already holds
     * a decision for it; a required answer carries the intent that starts the flow. A server error
     * is passed back as the result's value.
     */
    public final void query(ConsentFlowQueryCallback callback, ConsentFlowQueryParams params, String uid) {
        EditState state = editState(this, uid);
        queryExecutor.execute(() -> {
            ConsentFlowQueryResult result = new ConsentFlowQueryResult();
            try {
                String flowName = params.flowName;
                Map<String, String> extras = params.extras != null ? stringMap(params.extras) : null;
                if (flowName == null || flowName.isEmpty()) {
                    result.value = "unsupported flow name: " + flowName;
                } else {
                    ConsentService service = (ConsentService) LazyValue.getValue(consentServiceLazy);
                    StateBase status = service.queryStatus(flowName, params.version, extras);
                    if (status instanceof FailureState) {
                        String message = ((FailureState) status).cause.getMessage();
                        result.value = message != null ? message : "Unknown internal Error";
                    } else {
                        result.required = !ConsentService.hasDecision((ListState) status);
                        if (result.required) {
                            String extraParams = extras != null ? new JSONObject(extras).toString() : null;
                            result.intent = IntentFactory.createConsentIntent(context, state.packageName, flowName, null, extraParams, uid, false, false);
                        }
                    }
                }
            } catch (RuntimeException e) {
                Log.w("ConsentService", "queryConsentFlow failed", e);
                result.value = e.getMessage() != null ? e.getMessage() : "Unknown internal Error";
            }
            try {
                callback.onResult(result);
            } catch (RemoteException e) {
                Log.w("ConsentService", "queryConsentFlow: client gone", e);
            }
        });
    }

    /**
     * Hands a client's trigger point to the trigger controller. Results reach the client's
     * callback through a ConsentTriggerResultDispatcher. fromServer is true for the blocking
     * variant (transaction 6), which skips cached trigger data.
     */
    public static void trigger(ConsentTriggerCallback callback, ConsentTriggerPoint point, ResourceMap manager, String uid, boolean fromServer) {
        EditState state = editState(manager, uid);
        String triggerId = UUID.randomUUID().toString();
        HandlerContext handlerContext = new HandlerContext(triggerId, uid, state.packageName, new ConsentTriggerResultDispatcher(callback));
        ConsentTriggerController controller = (ConsentTriggerController) LazyValue.getValue(manager.triggerControllerLazy);
        controller.handleTrigger(handlerContext, point.name, fromServer);
    }

    /**
     * A flow finished: the client waiting for its launch gets the result once, and every client
     * watching the flow is told that its data changed. A listener whose process died is dropped.
     */
    public final void onFlowFinished(FlowResult result) {
        if (!handledResults.add(result)) {
            return;
        }
        for (EditState state : states.values()) {
            if (!state.watches(result.flowId)) {
                continue;
            }
            ConsentObservableCallback callback = state.callback;
            if (callback != null) {
                state.callback = null;
                callback.onFlowFinished(result);
            }
            notifyDataChanged(state, result.flowId);
        }
    }

    /** Tells every client watching one of the ids that its consent data changed. */
    public final void onDataChanged(Iterable<String> ids) {
        for (String id : ids) {
            for (EditState state : states.values()) {
                if (state.watches(id)) {
                    notifyDataChanged(state, id);
                }
            }
        }
    }

    private static void notifyDataChanged(EditState state, String id) {
        ConsentDataChangeListener listener = state.listener;
        if (listener == null) {
            return;
        }
        ConsentDataUpdate update = new ConsentDataUpdate();
        update.value = id;
        try {
            listener.onDataChanged(update);
        } catch (DeadObjectException e) {
            state.listener = null;
            state.keys = null;
        } catch (RemoteException | RuntimeException e) {
            Log.w("ConsentService", "data change listener failed for " + id, e);
        }
    }

    static Map<String, String> stringMap(Bundle bundle) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value != null ? value.toString() : null);
        }
        return map;
    }
}

/*
 * Sends each prompt load to the online logger first, and moves the instance to the offline
 * provider once a load throws, returns something other than a loaded prompt, or suspends and then
 * resumes with one. fetchPrompts and launchConsentFlow work the same way: the online call gets a
 * Fallback frame that wraps the caller's continuation, so a failure that arrives later still
 * reaches the offline load. The usingOffline flag is the state they share. buildFacebookUrl,
 * postPromptOutcome and logPromptImpression follow the flag through current(), so after the first
 * fallback, impressions and outcomes go to the offline journal.
 */
package com.meta.rl.trust.service.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.ContinuationImpl;
import app.consent.ErrorResponder;
import app.consent.EventLogger;
import app.consent.Function0;
import app.consent.NonNullHolder;
import app.consent.Result;
import app.consent.Unit;

import java.util.Map;

/**
 * Asks the server first and falls back to the offline flow files when a prompt load fails or the
 * server is not reachable, whether the online call returns at once or resumes later.
 */
public final class MuxPromptDataProvider implements EventLogger {
    public final EventLogger online;
    public final OfflineDataProvider offline;
    /** Set once a load fell back: the rest of the flow then stays offline. */
    public boolean usingOffline;

    public MuxPromptDataProvider(EventLogger online, OfflineDataProvider offline) {
        this.online = online;
        this.offline = offline;
    }

    /**
     * The frame between the online call and its caller: a resumed online result that is not a
     * loaded prompt is replaced by the offline load.
     */
    static final class Fallback extends ContinuationImpl {
        final MuxPromptDataProvider mux;
        final Function0 offlineLoad;

        Fallback(MuxPromptDataProvider mux, ErrorResponder completion, Function0 offlineLoad) {
            super(completion);
            this.mux = mux;
            this.offlineLoad = offlineLoad;
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A NonNullHolder is a loaded prompt and passes through unchanged; any other resumed
            // value, such as a failure, runs the offline load with the original continuation.
            if (result instanceof NonNullHolder) {
                return result;
            }
            mux.usingOffline = true;
            return offlineLoad.invoke();
        }
    }

    /**
     * Sends the calls that are not loads to whichever side the loads use now.
     */
    private EventLogger current() {
        return usingOffline ? offline : online;
    }

    @Override
    public final String buildFacebookUrl(String path) {
        return current().buildFacebookUrl(path);
    }

    @Override
    public final Object fetchPrompts(String flowName, String experienceId, String promptNames, String extraParamsJson,
            ErrorResponder<? super Result> continuation) {
        // Built first so that the direct path and the Fallback frame make the same offline call
        // with the caller's own continuation.
        Function0 offlineLoad = () -> offline.fetchPrompts(flowName, experienceId, promptNames, extraParamsJson, continuation);
        if (!usingOffline) {
            Object result;
            try {
                result = online.fetchPrompts(flowName, experienceId, promptNames, extraParamsJson,
                        new Fallback(this, continuation, offlineLoad));
            } catch (RuntimeException e) {
                // A throwing online call is treated like a failed one: null is neither the suspend
                // marker nor a prompt, so the code below switches to offline.
                result = null;
            }
            // COROUTINE_SUSPENDED means the answer comes later through Fallback, which does its
            // own switch, so usingOffline must stay untouched here.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED || result instanceof NonNullHolder) {
                return result;
            }
            usingOffline = true;
        }
        // Reached both when already offline and right after a failed online call;
        // OfflineDataProvider answers at once, so this returns a NonNullHolder or a FailureResult
        // rather than suspending.
        return offlineLoad.invoke();
    }

    @Override
    public final Object launchConsentFlow(String flowName, String experienceId, String extraParamsJson, String promptName,
            ErrorResponder<? super Result> continuation) {
        Function0 offlineLoad = () -> offline.launchConsentFlow(flowName, experienceId, extraParamsJson, promptName, continuation);
        if (!usingOffline) {
            Object result;
            try {
                result = online.launchConsentFlow(flowName, experienceId, extraParamsJson, promptName,
                        new Fallback(this, continuation, offlineLoad));
            } catch (RuntimeException e) {
                result = null;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED || result instanceof NonNullHolder) {
                return result;
            }
            usingOffline = true;
        }
        return offlineLoad.invoke();
    }

    @Override
    public final Object postPromptOutcome(String actorId, String flowName, String experienceId, String promptName,
            String outcome, String extraParamsJson, Map map, ErrorResponder continuation) {
        return current().postPromptOutcome(actorId, flowName, experienceId, promptName, outcome, extraParamsJson, map,
                continuation);
    }

    @Override
    public final Object logPromptImpression(String flowName, String experienceId, String promptName,
            String extraParamsJson, ErrorResponder<? super Unit> continuation) {
        return current().logPromptImpression(flowName, experienceId, promptName, extraParamsJson, continuation);
    }
}

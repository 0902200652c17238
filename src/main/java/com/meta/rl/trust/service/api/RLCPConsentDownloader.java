package com.meta.rl.trust.service.api;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.work.WorkerParameters;

import app.consent.Analytics;
import app.consent.ConsentChange;
import app.consent.ConsentDownloadCallback;
import app.consent.ConsentDownloadFailureHandler;
import app.consent.ConsentKeys;
import app.consent.ConsentPullResult;
import app.consent.ConsentQueryResult;
import app.consent.JobParamsBuilder;
import app.consent.LogTag;
import app.consent.PrefStore;
import app.consent.PrefType;
import app.consent.RltsTaskConsumer;
import app.consent.SessionClock;
import app.consent.WorkScheduler;
import app.consent.WorkSuccess;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pulls the device's consent decisions from the server into the OS preference store. An
 * incremental pull asks for what changed since the last pull's server time (and, once the
 * first-time NUX is done, whether a blocking consent flow is due); a full pull runs while the
 * NUX polls after login, for at most NUX_POLL_WINDOW after it.
 */
public final class RLCPConsentDownloader extends RLCPNetworkWorkerBase {
    public static final String PERIODIC_WORK = "rlcp_consent_download_periodic";
    public static final String NUX_POLL_WORK = "rlcp_consent_download_nux_poll";
    public static final String ONE_TIME_WORK = "rlcp_consent_download_one_time";
    public static final String FORCE_FULL_SYNC_KEY = "force_full_sync";
    public static final String DEVICE_GENERATION_ID_KEY = "rlcp_device_generation_id";
    public static final String ACTION_DOWNLOAD_COMPLETE = "com.meta.rl.trust.service.action.CONSENT_DOWNLOAD_COMPLETE";
    public static final long PERIOD_MS = TimeUnit.HOURS.toMillis(12);
    public static final long NUX_POLL_PERIOD_MS = TimeUnit.MINUTES.toMillis(15);
    public static final long NUX_POLL_WINDOW_S = TimeUnit.HOURS.toSeconds(1);

    /** The OS store the downloads write to, shared like RLCPNetworkWorkerBase.manager. */
    public static LogTag consentPrefStore;
    public static LogTag logTag;

    /** The server time of the incremental pull being applied; recorded by applyChanges. */
    public volatile Long lastServerTime;

    public RLCPConsentDownloader(Context context, WorkerParameters params) {
        super(context, params);
        if (consentPrefStore == null) {
            consentPrefStore = LogTag.from(context.getApplicationContext());
            logTag = consentPrefStore;
        }
    }

    @Override
    public ListenableFuture<ConsentDownloadFailureHandler> startWork() {
        String generationId = (String) PrefStore.getValue(PrefType.STRING, consentPrefStore, DEVICE_GENERATION_ID_KEY);
        new RltsTaskConsumer(this, 0).accept(generationId == null ? "" : generationId);
        return resultFuture;
    }

    /** Runs the pull for the device generation id. */
    public void handleResult(String deviceGenerationId) {
        boolean fullSync = params.inputData.getBoolean(FORCE_FULL_SYNC_KEY, false);
        long sinceLogin = SystemClock.elapsedRealtime() / 1000 - SessionClock.startTime;
        boolean nuxPolling = SessionClock.startTime != 0 && sinceLogin < NUX_POLL_WINDOW_S;
        ConsentQueryResult queryResult = stateHolder.get();
        new ConsentDownloadCallback(this, deviceGenerationId, fullSync, nuxPolling).accept(queryResult);
        if (fullSync && !nuxPolling) {
            // Nothing was asked: the poll is over.
            WorkScheduler.cancelUniqueWork(NUX_POLL_WORK);
            resultFuture.set(new WorkSuccess());
        }
    }

    /** The changes of a pull, or null for a missing result. */
    public static ImmutableList<ConsentChange> getChangedTypes(ConsentPullResult result) {
        if (result == null || result.changedTypes == null) {
            return null;
        }
        return ImmutableList.copyOf(result.changedTypes);
    }

    /**
     * Writes each known change to the OS store (value, decision time as the server decision time
     * for the sync manager, and acknowledged, since the server has it) and records the pull's
     * server time for the next incremental pull.
     */
    public static void applyChanges(RLCPConsentDownloader downloader, List<ConsentChange> changes) {
        LogTag store = consentPrefStore;
        for (ConsentChange change : changes) {
            ConsentKeys keys = ConsentKeys.forType(change.type);
            if (keys == null || change.consented == null) {
                continue;
            }
            PrefStore.setValue(PrefType.BOOLEAN, store, change.consented, keys.consentedPrefStoreKey);
            if (change.decisionTime != null) {
                String time = Long.toString(change.decisionTime);
                PrefStore.setValue(PrefType.STRING, store, time, keys.serverDecisionTimePrefStoreKey);
                PrefStore.setValue(PrefType.STRING, store, time, keys.decisionTimePrefStoreKey);
            }
            PrefStore.setValue(PrefType.BOOLEAN, store, true, keys.uploadAcknowledgedPrefStoreKey);
        }
        Long serverTime = downloader.lastServerTime;
        if (serverTime != null) {
            PrefStore.setStoredTime(store, serverTime);
        }
    }

    /** Tells the app's components that a pull has finished (successfully or not). */
    public static void notifyComplete(Context context) {
        Intent intent = new Intent(ACTION_DOWNLOAD_COMPLETE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** The regular incremental pull, every PERIOD_MS. */
    public static void scheduleDownloadJob(Context context) {
        Analytics.logEvent("RLTS_RLCPConsentDownloader_scheduleDownloadJob", "INFO", "Scheduling periodic download");
        WorkScheduler.enqueueUniquePeriodicWork(context, PERIODIC_WORK, PERIOD_MS, new JobParamsBuilder().build(),
                RLCPConsentDownloader.class);
    }

    /** The full pull of the NUX after login, every NUX_POLL_PERIOD_MS until its window ends. */
    public static void startPeriodicDownload(Context context) {
        JobParamsBuilder builder = new JobParamsBuilder();
        builder.values.put(FORCE_FULL_SYNC_KEY, true);
        WorkScheduler.enqueueUniquePeriodicWork(context, NUX_POLL_WORK, NUX_POLL_PERIOD_MS, builder.build(),
                RLCPConsentDownloader.class);
    }

    /** One incremental pull now (a queued one is replaced). */
    public static void startOneTimeDownload(Context context) {
        WorkScheduler.enqueueUniqueOneTimeWork(context, ONE_TIME_WORK, new JobParamsBuilder().build(),
                RLCPConsentDownloader.class, 0);
    }

    /** A pull when a network becomes available. */
    public static void download(Context context) {
        startOneTimeDownload(context);
    }
}

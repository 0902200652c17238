package com.meta.rl.trust.service.api;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.RltsTaskConsumer;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Uploads the device's decision of one consent type ("consent_type", "consent_version" in the
 * input) to the server with RLCPConsentMutation.
 */
public final class RLCPConsentUploader extends RLCPNetworkWorkerBase {
    public RLCPConsentUploader(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ConsentDownloadFailureHandler> startWork() {
        try {
            new RltsTaskConsumer(this, 1).accept(stateHolder.get());
        } catch (RuntimeException e) {
            resultFuture.setException(e);
        }
        return resultFuture;
    }
}

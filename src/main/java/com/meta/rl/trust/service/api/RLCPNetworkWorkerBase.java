/*
 * Base class for WorkManager workers that finish through a Guava SettableFuture. Each worker gets
 * its own result future and a state holder built from a fixed flag id. The static LogTag is filled
 * in by whichever worker is constructed first, and later workers reuse it.
 */
package com.meta.rl.trust.service.api;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.ConsentQueryResult;
import app.consent.Flags;
import app.consent.LogTag;
import app.consent.ListenableWorkerBase;
import app.consent.SizedLazy;
import app.consent.ThreadLocalRef;
import app.consent.ToggleFlag;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.SettableFuture;

public abstract class RLCPNetworkWorkerBase extends ListenableWorkerBase {
  public static LogTag manager;
  public static ToggleFlag defaultPool = new ToggleFlag(0);
  public final SettableFuture<ConsentDownloadFailureHandler> resultFuture = SettableFuture.create();
  public final ThreadLocalRef<ConsentQueryResult> stateHolder;

  public RLCPNetworkWorkerBase(Context context, WorkerParameters workerParams) {
    super(context, workerParams);

    int stateId = Flags.NETWORK_WORKER_STATE_ID;
    // SizedLazy is assigned to the ThreadLocalRef-typed field, so every worker's holder is keyed
    // by the same NETWORK_WORKER_STATE_ID.
    stateHolder = new SizedLazy(stateId);
    // Created once per process and shared by all workers
    if (manager == null) {
      // The application context is used rather than the worker's own context, so the static field
      // does not hold a shorter-lived context.
      manager =
          LogTag.from(context.getApplicationContext());
    }
  }
}

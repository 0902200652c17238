package app.consent;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A background worker run by WorkScheduler. Each run gets a new instance, made through the
 * (Context, WorkerParameters) constructor; startWork returns the future of its result.
 */
public abstract class ListenableWorkerBase {
    public final Context context;
    public final WorkerParameters params;
    public volatile boolean stopped;

    public ListenableWorkerBase(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract ListenableFuture<? extends ConsentDownloadFailureHandler> startWork();

    /** Called when the scheduler cancels a running work. */
    public void onStopped() {
    }
}

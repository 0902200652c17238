package androidx.work;

import app.consent.JobRequest;

import java.util.UUID;

/** What a worker is started with: its work id, input data and how many runs came before. */
public final class WorkerParameters {
    public final UUID id;
    public final JobRequest inputData;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, JobRequest inputData, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.runAttemptCount = runAttemptCount;
    }
}

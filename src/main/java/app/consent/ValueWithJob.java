package app.consent;

/** A value together with the job that computed it (so a newer run can cancel the older one). */
public final class ValueWithJob<T> {
    public final T value;
    public final Job job;

    public ValueWithJob(T value, Job job) {
        this.value = value;
        this.job = job;
    }
}

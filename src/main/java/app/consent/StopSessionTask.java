package app.consent;

/**
 * Stops one provider session: its running job (keyed by owner and request id) is removed and
 * cancelled. It never suspends.
 */
public final class StopSessionTask implements Function2<Object, Object, Object> {
    public final BasePlatformServiceProvider provider;
    public final long primaryId;
    public final long secondaryId;

    public StopSessionTask(BasePlatformServiceProvider provider, Object completion, long primaryId, long secondaryId) {
        this.provider = provider;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ContextKeyHolder job = provider.jobs.remove(new JobKey(primaryId, secondaryId));
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}

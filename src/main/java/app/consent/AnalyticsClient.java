package app.consent;

/**
 * The structured-event client of the auth interceptors: its logger is the graph's event logger
 * (binding 44).
 */
public final class AnalyticsClient {
    public final AnalyticsLogger logger;

    public AnalyticsClient(AnalyticsLogger logger) {
        this.logger = logger;
    }
}

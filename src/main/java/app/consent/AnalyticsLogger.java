/*
 * Accepts a built consent event, together with a boolean flag, for logging.
 */
package app.consent;

public interface AnalyticsLogger {
    void logEvent(ConsentEventBuilder consentEventBuilder, boolean z);
}

package app.consent;

/** Told about a mobile-config subscription: when it started and each message of the service. */
public interface SubscriptionHandler {
    void onSubscriptionStarted();

    void onMessage(String message);
}

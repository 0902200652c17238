/*
 * Keeps call counters for one client, which the request, response and failure callbacks update.
 * Atomics and a volatile field let callbacks on different threads update them without a lock.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the calls of one client: requests, responses by class, failures and bytes received.
 */
public final class ConnectionTracker {
    public final AtomicInteger requests = new AtomicInteger();
    public final AtomicInteger successes = new AtomicInteger();
    public final AtomicInteger errorResponses = new AtomicInteger();
    public final AtomicInteger failures = new AtomicInteger();
    public final AtomicLong bytesReceived = new AtomicLong();
    public volatile String lastFailure;

    public void onRequest(Request request) {
        requests.incrementAndGet();
    }

    public void onResponse(Response response) {
        (response.isSuccessful() ? successes : errorResponses).incrementAndGet();
        bytesReceived.addAndGet(response.body.contentLength());
    }

    public void onFailure(Request request, Exception error) {
        failures.incrementAndGet();
        // Only the latest failure is kept, as the request host followed by the error text.
        lastFailure = request.url.host + ": " + error;
    }
}

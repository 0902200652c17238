/*
 * Wraps another image sequence so that each produce call is counted, its failures are counted
 * apart, and, with system tracing on, its duration is logged. The inner result or exception passes
 * through unchanged.
 */
package app.consent;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts the requests of a sequence and its failures; with tracing on, logs each request's time. */
public final class TrackedSequence implements ImageSequence {
    public final ImageSequence inner;
    public final AtomicInteger requests = new AtomicInteger();
    public final AtomicInteger failures = new AtomicInteger();

    public TrackedSequence(ImageSequence inner) {
        this.inner = inner;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        requests.incrementAndGet();
        long start = System.nanoTime();
        try {
            return inner.produce(request);
        } catch (IOException | RuntimeException e) {
            failures.incrementAndGet();
            throw e;
        } finally {
            if (Tracing.isTracing()) {
                // This runs in finally, so failed requests are logged too. Nanoseconds divided by
                // 1000 give whole microseconds: 2,500,000 ns logs as 2500 us.
                Log.d("ImagePipeline", request.uri + " took " + (System.nanoTime() - start) / 1000 + " us");
            }
        }
    }
}

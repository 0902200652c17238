package app.consent;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.QuickEventImpl;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.List;

/**
 * The app's performance-marker logger: the in-process logger, plus the listeners of its config
 * (Parfait among them) — each listener is attached to the marker runs its sampler asks for.
 */
public final class QplLoggerImpl extends QuickPerformanceLoggerImpl {
    public final QplConfigHolder configHolder;

    public QplLoggerImpl(List<PerfTrack> listeners) {
        this.configHolder = new QplConfigHolder(
                new QplConfig(AwakeTimeSinceBootClock.INSTANCE, null, null, Sampler.DISABLED, listeners));
    }

    @Override
    public void markerStart(int markerId, int instanceKey) {
        super.markerStart(markerId, instanceKey);
        QplConfig config;
        synchronized (configHolder) {
            config = configHolder.config;
        }
        Event event = new MarkerRun(markerId);
        for (PerfTrack listener : config.listeners) {
            Sampler sampler = listener.getSampler();
            if (sampler != null && sampler.wants(markerId)) {
                try {
                    listener.attach(event);
                } catch (RuntimeException e) {
                    AppLog.warn("QplLoggerImpl", "Listener " + listener.getName() + " failed", e);
                }
            }
        }
    }

    /** A marker run as listeners see it. */
    private static final class MarkerRun implements Event {
        private final int markerId;

        MarkerRun(int markerId) {
            this.markerId = markerId;
        }

        @Override
        public int getMarkerId() {
            return markerId;
        }
    }

    /** The ended marker runs kept so far (see QuickPerformanceLoggerImpl). */
    public List<QuickEventImpl> events() {
        return getFinishedEvents();
    }
}

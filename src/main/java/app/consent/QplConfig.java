package app.consent;

import java.util.Collections;
import java.util.List;

/**
 * The marker logger's configuration: its clock, stats provider, gatekeepers, marker sampler and
 * the listeners (PerfTrack) that markers are reported to.
 */
public final class QplConfig {
    public final Object clock;
    public final Object statsProvider;
    public final Object gatekeepers;
    public final Object markerSampler;
    public final List<PerfTrack> listeners;

    public QplConfig(Object clock, Object statsProvider, Object gatekeepers, Object markerSampler, List<PerfTrack> listeners) {
        this.clock = clock;
        this.statsProvider = statsProvider;
        this.gatekeepers = gatekeepers;
        this.markerSampler = markerSampler;
        this.listeners = listeners == null ? Collections.emptyList() : listeners;
    }
}

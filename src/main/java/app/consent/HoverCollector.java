package app.consent;

import java.util.List;

/**
 * Collects a source's hover interactions for a hover scrim: a hover counts once it has lasted
 * minDuration ms (timed with clock), then update runs with true, and with false when it ends;
 * pending and counter keep the hovers in progress. Interactions do not reach the stand-in
 * renderer (see InteractionFlow), so no interaction is ever handed to it.
 */
public final class HoverCollector<T> {
    public final List<T> pending;
    public final Function2 update;
    public final IntHolder counter;
    public final FrameClock clock;
    public final long minDuration;

    public HoverCollector(List<T> pending, Function2 update, IntHolder counter, FrameClock clock, long minDuration) {
        this.pending = pending;
        this.update = update;
        this.counter = counter;
        this.clock = clock;
        this.minDuration = minDuration;
    }
}

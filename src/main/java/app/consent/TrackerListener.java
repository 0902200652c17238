package app.consent;

/** A listener registered with a StateTracker; removing it may stop the tracker. */
public class TrackerListener {
    public final StateTracker tracker;

    public TrackerListener(StateTracker tracker) {
        this.tracker = tracker;
    }
}

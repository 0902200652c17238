package app.consent;

/**
 * A Parfait trigger for one marker: the sampling rate (per million), the trigger source tag (null:
 * the listener's default) and the scenario name.
 */
public class TriggerEntry {
    public final int sampleRate;
    public final String tag;
    public final String name;

    public TriggerEntry(int sampleRate, String tag, String name) {
        this.sampleRate = sampleRate;
        this.tag = tag;
        this.name = name;
    }
}

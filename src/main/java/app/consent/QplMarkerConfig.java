package app.consent;

/**
 * One entry of the Parfait QPL config: marker id, sampling rate per million, scenario name and the
 * process it targets (null: any).
 */
public final class QplMarkerConfig extends TriggerEntry {
    public final int markerId;
    public final int samplingRate;
    public final String scenarioName;
    public final String targetProcessName;

    public QplMarkerConfig(int markerId, int samplingRate, String scenarioName, String targetProcessName) {
        super(samplingRate, targetProcessName, scenarioName);
        this.markerId = markerId;
        this.samplingRate = samplingRate;
        this.scenarioName = scenarioName;
        this.targetProcessName = targetProcessName;
    }
}

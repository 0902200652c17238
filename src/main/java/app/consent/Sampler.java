package app.consent;

/**
 * Which markers a listener wants: the listed marker ids (none when disabled).
 */
public final class Sampler {
    public static final Sampler DISABLED = new Sampler(new int[0], null);

    public final int[] markerIds;
    /** Sampling rates per million, by position in markerIds; null: every run. */
    public final int[] sampleRates;

    public Sampler(int[] markerIds, int[] sampleRates) {
        this.markerIds = markerIds;
        this.sampleRates = sampleRates;
    }

    public boolean wants(int markerId) {
        for (int id : markerIds) {
            if (id == markerId) {
                return true;
            }
        }
        return false;
    }
}

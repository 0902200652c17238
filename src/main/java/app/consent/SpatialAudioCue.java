package app.consent;

/**
 * The UI sound cues played through the spatial media service: HOVER as an effect, the others as
 * spatial audio.
 */
public enum SpatialAudioCue {
    HOVER("ui_hover"),
    SELECT("ui_select");

    private final String audioName;

    SpatialAudioCue(String audioName) {
        this.audioName = audioName;
    }

    public final String getAudioName() {
        return this.audioName;
    }
}

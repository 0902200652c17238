// Host stand-in: the headset OS spatial media service ("spatial_media_manager", vros.spatial.media), which plays UI sound effects and positioned audio; this one records what was played.
package vros.spatial.media;

import java.util.ArrayList;
import java.util.List;

public class SpatialMediaManager {
    private final List<String> played = new ArrayList<>();

    /** Plays a named UI sound effect. */
    public synchronized void playEffect(String name) {
        played.add("effect:" + name);
    }

    /**
     * Plays a named sound at a position: source (may be null), volume, x and y in the view
     * (0..1), a usage id and whether it loops.
     */
    public synchronized void playSpatialAudio(String name, Object source, float volume, float x, float y, int usage, boolean loop) {
        played.add("spatial:" + name);
    }

    /** What was played so far, oldest first ("effect:name" or "spatial:name"). */
    public synchronized List<String> getPlayed() {
        return new ArrayList<>(played);
    }
}

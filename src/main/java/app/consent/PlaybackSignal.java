package app.consent;

import android.view.Surface;

/** Makes the shared surface cell of a video view (filled once the texture is available). */
public abstract class PlaybackSignal {
    public static SurfaceRef<Surface> create() {
        return new SurfaceRef<>();
    }
}

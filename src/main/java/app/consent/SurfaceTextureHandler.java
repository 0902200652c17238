/*
 * Ties a TextureView's surface lifetime to a VideoPlayer. When the texture becomes available, it
 * wraps it in a Surface, stores that in the shared SurfaceRef and prepares playback on it. When
 * the texture is destroyed, it pauses the player, which saves its position. Size changes and frame
 * updates are ignored.
 */
package app.consent;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.Objects;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
    public final SurfaceRef<Surface> surfaceRef;
    public final VideoPlayer player;

    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Objects.requireNonNull(surface, "surfaceTexture");
        Surface surfaceRef = new Surface(surface);
        this.surfaceRef.element = surfaceRef;
        this.player.preparePlayer(surfaceRef);
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        VideoPlayer.pausePlayback(player);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    public SurfaceTextureHandler(VideoPlayer videoPlayer, SurfaceRef surfaceRef) {
        this.surfaceRef = surfaceRef;
        this.player = videoPlayer;
    }
}

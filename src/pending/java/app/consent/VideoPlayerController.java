package app.consent;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.View;

import java.io.File;

/**
 * The hero video of a NUX screen that plays a local file: its player, the view and surface it
 * draws on, and its state. A new file stops and releases the old one (see CompositeLambda 20).
 */
public final class VideoPlayerController {
    public final Context context;
    public final File videoFile;
    public MediaPlayer player;
    public View attachedView;
    public Surface surface;
    public PlaybackState state = PlaybackState.INIT;

    public VideoPlayerController(Context context, File videoFile) {
        this.context = context;
        this.videoFile = videoFile;
    }

    /** Pauses a playing video. */
    public void pause() {
        if (state == PlaybackState.PLAYING && player != null) {
            player.pause();
            state = PlaybackState.PAUSED;
        }
    }

    /** Resumes a paused video. */
    public void resume() {
        if (state == PlaybackState.PAUSED && player != null) {
            player.start();
            state = PlaybackState.PLAYING;
        }
    }
}

/*
 * Plays a video from a Uri onto a Surface with MediaPlayer, keeping its position when the surface
 * is lost and retrying after errors. preparePlayer builds a new player and prepares it
 * asynchronously. When it is ready, a fresh start plays or pauses at once according to autoPlay
 * and notifies every VideoListenerRegistry callback; a resumed start seeks to savedPosition and
 * lets SeekCompleteStarter begin playback. pausePlayback records the position and releases the
 * player, so the next preparePlayer resumes there. Errors cause up to two delayed rebuilds before
 * the state becomes ERRORED.
 */
package app.consent;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class VideoPlayer {
    public final Context context;
    public final Uri uri;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    /**
     * Counts error retries. It is never reset here, so at most two retries happen over this
     * object's whole life.
     */
    public int retryCount;
    /**
     * Playback position in milliseconds saved by pausePlayback. Zero is treated as a fresh start,
     * so a pause taken exactly at position 0 also restarts fresh.
     */
    public long savedPosition;
    public MediaPlayer mediaPlayer;
    public TextureView textureView;
    public ViewGroup container;
    public PlaybackState state;

    public VideoPlayer(
            Context context,
            Uri uri,
            boolean autoPlay,
            boolean looping,
            boolean muted
    ) {
        Objects.requireNonNull(context, "context");

        this.context = context;
        this.uri = uri;
        this.autoPlay = autoPlay;
        this.looping = looping;
        this.muted = muted;
        this.container = new LinearLayout(context);
        this.textureView = new TextureView(context);
        this.state = PlaybackState.INIT;
    }

    public final void preparePlayer(Surface surface) {
        try {
            // Once the state is STOPPED, no player is built, so retries and surface callbacks
            // after stopping do nothing.
            if (state == PlaybackState.STOPPED) {
                return;
            }

            // The previous player is released first, so only one MediaPlayer holds the surface at
            // a time.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(looping);

            // Muting sets both left and right volume to 0.0; otherwise both are 1.0, which is full
            // scale.
            float volume = muted ? 0.0F : 1.0F;
            mediaPlayer.setVolume(volume, volume);

            VideoPlayer videoPlayer = this;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public final void onPrepared(MediaPlayer mp) {
                    Objects.requireNonNull(mp, "mediaPlayer");
                    long position = videoPlayer.savedPosition;
                    // A position of 0 means nothing was saved, as on the first prepare. When
                    // autoPlay is false, starting and then pausing at once leaves the player
                    // paused at the beginning.
                    if (position == 0L) {
                        mp.start();
                        videoPlayer.state = PlaybackState.PLAYING;
                        if (!videoPlayer.autoPlay) {
                            mp.pause();
                            videoPlayer.state = PlaybackState.PAUSED;
                        }

                        String path = videoPlayer.uri.getPath();
                        if (path == null) path = "";
                        // Listeners run only on this fresh-start path, so a resume after
                        // pausePlayback does not notify them again.
                        Iterator record = VideoListenerRegistry.listeners.iterator();
                        while (record.hasNext()) {
                            ((Function1) record.next()).invoke(path);
                        }
                        return;
                    }

                    // SEEK_CLOSEST seeks to the exact saved time, and SeekCompleteStarter then
                    // calls start. On this path playback starts whatever autoPlay says, and state
                    // becomes PLAYING before the seek completes. savedPosition is not cleared, so
                    // later rebuilds also resume from it.
                    if (videoPlayer.mediaPlayer != null) {
                        videoPlayer.mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
                    }
                    if (videoPlayer.mediaPlayer != null) {
                        videoPlayer.mediaPlayer.setOnSeekCompleteListener(SeekCompleteStarter.INSTANCE);
                    }
                    videoPlayer.state = PlaybackState.PLAYING;
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public final boolean onError(MediaPlayer mp, int what, int extra) {
                    Objects.requireNonNull(mp, "mediaPlayer");
                    int retryCount = videoPlayer.retryCount;
                    // A count below 2 allows retries at counts 0 and 1, which is two rebuilds; the
                    // third error sets ERRORED.
                    if (retryCount < 2) {
                        videoPlayer.retryCount = retryCount + 1;

                        // Each retry uses a one-shot Timer whose background thread waits 500 ms,
                        // releases the failed player and calls preparePlayer with the same
                        // surface. It then cancels the timer so that thread ends.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            public final void run() {
                                if (videoPlayer.mediaPlayer != null) {
                                    videoPlayer.mediaPlayer.release();
                                    videoPlayer.mediaPlayer = null;
                                }
                                videoPlayer.preparePlayer(surface);
                                timer.cancel();
                            }
                        }, 500L);
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call an OnCompletionListener.
                        return true;
                    }

                    videoPlayer.state = PlaybackState.ERRORED;
                    return true;
                }
            });

            // The player is stored before prepareAsync, so the callbacks and pausePlayback all
            // work on this instance.
            this.mediaPlayer = mediaPlayer;
            try {
                // An IllegalStateException from prepareAsync is caught here, which leaves the
                // player stored but unprepared.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                e.getLocalizedMessage();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, reaches the caller as it was thrown, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void pausePlayback(VideoPlayer videoPlayer) {
        // Only a PLAYING player is paused. In the PAUSED, INIT or ERRORED state nothing is saved
        // or released, so a player paused because autoPlay is false is kept.
        if (videoPlayer.mediaPlayer != null
                && videoPlayer.state == PlaybackState.PLAYING) {

            // getCurrentPosition returns milliseconds as an int, which is widened to long for the
            // later seekTo.
            videoPlayer.savedPosition = videoPlayer.mediaPlayer.getCurrentPosition();

            if (videoPlayer.mediaPlayer != null) {
                videoPlayer.mediaPlayer.release();
                videoPlayer.mediaPlayer = null;
            }

            videoPlayer.state = PlaybackState.PAUSED;
        }
    }
}

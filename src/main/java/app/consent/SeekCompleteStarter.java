/*
 * Shared listener that starts a MediaPlayer as soon as a seek finishes, so playback resumes from
 * the seek target.
 */
package app.consent;

import android.media.MediaPlayer;

import java.util.Objects;

public final class SeekCompleteStarter implements MediaPlayer.OnSeekCompleteListener {
    public final static SeekCompleteStarter INSTANCE = new SeekCompleteStarter();

    public final void onSeekComplete(MediaPlayer mp) {
        Objects.requireNonNull(mp, "mediaPlayer");

        mp.start();
    }
}

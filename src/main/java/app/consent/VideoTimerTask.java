/*
 * When run, this timer task adds a CompositeLambda built from the player, the lifecycle callbacks
 * and a fixed int to the shared VideoListenerRegistry list. That lambda is then invoked with the
 * video path on the player's next fresh start.
 */
package app.consent;

import com.meta.consent.cuif.compose.vr.custom.NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks;

import java.util.TimerTask;

public final class VideoTimerTask extends TimerTask {
    public final VideoPlayer player;
    public final NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks callbacks;

    public VideoTimerTask(
            NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks callbacks,
            VideoPlayer player
    ) {
        super();
        this.player = player;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        CompositeLambda listener = new CompositeLambda(
                this.player,
                20,
                this.callbacks
        );

        // Each run appends one more listener, and none are removed here.
        VideoListenerRegistry.listeners.add(listener);
    }
}

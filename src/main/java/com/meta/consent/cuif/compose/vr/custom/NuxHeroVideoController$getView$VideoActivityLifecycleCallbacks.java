/*
 * Application-wide lifecycle callbacks tied to one player and its surface holder; they react only
 * to the player's own activity and ignore the events of every other activity. Pause and resume go
 * through the player, and the shared surface reference lets resume reuse whatever surface is
 * current at that moment.
 */
package com.meta.consent.cuif.compose.vr.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Surface;

import app.consent.PlaybackState;
import app.consent.SurfaceRef;
import app.consent.VideoPlayer;

/**
 * Pauses the hero video while its activity is paused (the player is released, its position kept)
 * and prepares it again on the same surface when the activity resumes.
 */
public final class NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final VideoPlayer player;
    public final SurfaceRef<Surface> surface;

    public NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks(VideoPlayer player, SurfaceRef<Surface> surface) {
        this.player = player;
        this.surface = surface;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compared by identity, since the callbacks see every activity of the application.
        if (activity == player.context) {
            VideoPlayer.pausePlayback(player);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Read once so that the null check and the prepare call use the same surface.
        Surface current = surface.element;
        // Only a PAUSED player is prepared again, and without a surface there is nothing to draw
        // on, so resume then does nothing.
        if (activity == player.context && current != null && player.state == PlaybackState.PAUSED) {
            player.preparePlayer(current);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

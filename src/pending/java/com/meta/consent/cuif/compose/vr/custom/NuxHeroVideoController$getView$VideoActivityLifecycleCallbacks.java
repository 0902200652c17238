package com.meta.consent.cuif.compose.vr.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.consent.VideoPlayerController;

/** Pauses the hero video while its activity is paused and resumes it after. */
public final class NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final VideoPlayerController controller;

    public NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks(VideoPlayerController controller) {
        this.controller = controller;
    }

    private boolean owns(Activity activity) {
        return activity == controller.context;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (owns(activity)) {
            controller.pause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (owns(activity)) {
            controller.resume();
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

package com.meta.rl.trust.service;

import android.app.Application;

import app.consent.ApplicationHolder;

/** The program's root: holds the application for the object graph's lookups. */
public class RLTSApplication extends Application {
    public volatile boolean isBootBlocking;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHolder.set(this);
    }
}

package com.meta.rl.trust.service;

import android.app.Application;
import android.content.Context;

import app.consent.ApplicationHolder;
import app.consent.DeviceConfigVersionInfoManager;
import app.consent.PackageEventHandler;

/** The program's root: holds the application for the object graph's lookups. */
public class RLTSApplication extends Application {
    public volatile boolean isBootBlocking;

    /** The object graph is reachable as soon as the application has its context, before any component is made. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationHolder.set(this);
    }

    /** Starts the device-config package version tracking (its receivers are registered at runtime). */
    @Override
    public void onCreate() {
        super.onCreate();
        PackageEventHandler.INSTANCE = new DeviceConfigVersionInfoManager();
    }
}

package com.meta.rl.trust.service;

import android.app.Application;
import android.content.Context;

import app.consent.ApplicationHolder;
import app.consent.ConsentUploader;
import app.consent.CrashReporter;
import app.consent.DeviceConfigVersionInfoManager;
import app.consent.Flags;
import app.consent.GlobalRegistry;
import app.consent.PackageEventHandler;
import app.consent.PerformanceSetup;

/** The program's root: holds the application for the object graph's lookups. */
public class RLTSApplication extends Application {
    public volatile boolean isBootBlocking;

    /**
     * The object graph is reachable as soon as the application has its context, before any component is made;
     * so are the performance markers (graph binding 0 reads them when a component is made).
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationHolder.set(this);
        PerformanceSetup.install(this);
    }

    /** Crash reporting, package tracking and the upload of consent changes. */
    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));
        PackageEventHandler.INSTANCE = new DeviceConfigVersionInfoManager();
        ((ConsentUploader) GlobalRegistry.get().resolve(Flags.CONSENT_UPLOADER)).listen();
    }
}

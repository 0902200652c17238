package app.consent;

import android.app.Application;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Collections;

/**
 * Sets up the process's performance markers at start-up: one marker logger (QplLoggerImpl) with
 * the Parfait listener, installed for PerformanceLoggerHolder (graph binding 0), and the Parfait
 * marker config read from the host's config service on a background thread (TrustCoroutineBody
 * body 48). Call it before anything reads graph binding 0.
 */
public final class PerformanceSetup {
    private PerformanceSetup() {
    }

    public static QplLoggerImpl install(Application application) {
        String process = Application.getProcessName();
        if (process == null) {
            process = application.getPackageName();
        }
        ParfaitQplListener parfait = new ParfaitQplListener(process);
        parfait.queryKey = process;
        QplLoggerImpl logger = new QplLoggerImpl(Collections.singletonList(parfait));
        QuickPerformanceLoggerProvider.setQPLInstance(logger);
        Thread loader = new Thread(() -> {
            try {
                new TrustCoroutineBody(logger, parfait, null, 48).invokeSuspend(kotlin.Unit.INSTANCE);
            } catch (RuntimeException e) {
                AppLog.warn("PerformanceSetup", "Parfait marker config not loaded", e);
            }
        }, "ParfaitConfig");
        loader.setDaemon(true);
        loader.start();
        return logger;
    }
}

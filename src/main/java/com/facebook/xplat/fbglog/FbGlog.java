package com.facebook.xplat.fbglog;

/** The log level of the native logging bridge (android.util.Log levels: 2 is VERBOSE). */
public final class FbGlog {
    private static volatile int logLevel = 4;

    private FbGlog() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}

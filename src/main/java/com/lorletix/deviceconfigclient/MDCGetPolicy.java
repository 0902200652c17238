package com.lorletix.deviceconfigclient;

/**
 * How a device-config read may be answered: from whatever the client holds in memory, or only
 * with a stored value, waiting at most mTimeoutInMs (null: no limit) before the default is used.
 */
public final class MDCGetPolicy {
    public enum Mode {
        /** Any value in memory, the default included. */
        CACHED,
        /** Only a stored value; otherwise wait for one. */
        STORED_ONLY
    }

    public final Mode mMode;
    public final Integer mTimeoutInMs;

    public MDCGetPolicy(Mode mode, Integer timeoutInMs) {
        this.mMode = mode;
        this.mTimeoutInMs = timeoutInMs;
    }
}

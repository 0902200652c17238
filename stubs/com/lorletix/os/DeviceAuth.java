// Host stand-in: the headset OS device-auth client (com.lorletix.os.DeviceAuth), which hands apps a device auth token; this one issues one token per process (settable).
package com.lorletix.os;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DeviceAuth {
    public static class DeviceIdentityException extends Exception {
        public DeviceIdentityException(String message) {
            super(message);
        }
    }

    public static class NetworkException extends Exception {
        public NetworkException(String message) {
            super(message);
        }
    }

    public static class BackendException extends Exception {
        public BackendException(String message) {
            super(message);
        }
    }

    private static volatile String token = "DAT_" + UUID.randomUUID().toString().replace("-", "");
    private static volatile boolean identityAvailable = true;

    public final Context context;

    public DeviceAuth(Context context) {
        this.context = context;
    }

    /** The device auth token for an app id; valid one hour from now. */
    public DeviceAuthToken fetchToken(String appId) throws DeviceIdentityException, NetworkException, BackendException, InterruptedException {
        if (!identityAvailable) {
            throw new DeviceIdentityException("The device has no identity");
        }
        return new DeviceAuthToken(token, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));
    }

    /** Sets the token that the OS hands out (null: none, fetchToken then fails). */
    public static void setToken(String value) {
        identityAvailable = value != null;
        if (value != null) {
            token = value;
        }
    }

    public static String getToken() {
        return token;
    }
}

// Host stand-in: the device auth token of the headset OS device-auth client (value and expiry).
package com.lorletix.os;

public final class DeviceAuthToken {
    private final String value;
    private final long expirationTime;

    public DeviceAuthToken(String value, long expirationTime) {
        this.value = value;
        this.expirationTime = expirationTime;
    }

    public String value() {
        return value;
    }

    public long expirationTime() {
        return expirationTime;
    }
}

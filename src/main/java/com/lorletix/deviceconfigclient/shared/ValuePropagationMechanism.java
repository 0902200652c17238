package com.lorletix.deviceconfigclient.shared;

/** How a stored config value reached the device. */
public enum ValuePropagationMechanism {
    UNKNOWN,
    CLIENT_FETCH,
    SERVICE_PUSH,
    EMERGENCY_PUSH,
    CACHE_FLUSH
}

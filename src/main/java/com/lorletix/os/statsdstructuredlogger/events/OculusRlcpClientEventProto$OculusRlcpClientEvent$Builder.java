/*
 * Holds the four strings of an OculusRlcpClientEvent in plain fields, each null until set, and
 * passes their current values to the event on build().
 */
package com.lorletix.os.statsdstructuredlogger.events;

/**
 * Builds an OculusRlcpClientEvent; build() may be called again after more setters.
 */
public final class OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder {
    /**
     * Null here means unset, and the event leaves such a field out of its bytes, while an empty
     * string is still written.
     */
    private String rltsApkVersion;
    private String eventLevel;
    private String event;
    private String message;

    public OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder setRltsApkVersion(String value) {
        this.rltsApkVersion = value;
        return this;
    }

    public OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder setEventLevel(String value) {
        this.eventLevel = value;
        return this;
    }

    public OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder setEvent(String value) {
        this.event = value;
        return this;
    }

    public OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder setMessage(String value) {
        this.message = value;
        return this;
    }

    /**
     * Strings are immutable and passed by reference, so setters called after build() leave earlier
     * events unchanged.
     */
    public OculusRlcpClientEventProto$OculusRlcpClientEvent build() {
        return new OculusRlcpClientEventProto$OculusRlcpClientEvent(rltsApkVersion, eventLevel, event, message);
    }
}

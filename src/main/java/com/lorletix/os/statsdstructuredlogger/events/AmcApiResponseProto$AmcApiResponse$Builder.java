/*
 * Fluent setters record each AmcApiResponse field under its number, 1 to 8, in the map inherited
 * from StatsProtoBuilder, and build() hands that map to the message. Setting a field twice keeps
 * the last value. The message copies the map, so the builder can take more setters and build
 * again.
 */
package com.lorletix.os.statsdstructuredlogger.events;

public final class AmcApiResponseProto$AmcApiResponse$Builder extends StatsProtoBuilder {
    public AmcApiResponseProto$AmcApiResponse$Builder setApiIdentifier(String value) {
        set(1, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setConnectedClients(String value) {
        set(2, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setCurrentConnectionState(String value) {
        set(3, value);
        return this;
    }

    /**
     * The long is boxed to a Long and later written as a varint; 300, for example, becomes the
     * bytes 0xAC 0x02.
     */
    public AmcApiResponseProto$AmcApiResponse$Builder setDuration(long value) {
        set(4, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setException(String value) {
        set(5, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setOcmsVersion(String value) {
        set(6, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setRequestId(String value) {
        set(7, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse$Builder setTargetProcess(String value) {
        set(8, value);
        return this;
    }

    public AmcApiResponseProto$AmcApiResponse build() {
        return new AmcApiResponseProto$AmcApiResponse(fields);
    }
}

/*
 * Chained setters collect the seven AmcConnectionStatusChange fields by number, and build() turns
 * them into a message. Unlike the response builder it has no field 8, so the two payloads stay
 * separate types even though fields 1 to 7 line up.
 */
package com.lorletix.os.statsdstructuredlogger.events;

public final class AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder extends StatsProtoBuilder {
    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setApiIdentifier(String value) {
        set(1, value);
        return this;
    }

    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setConnectedClients(String value) {
        set(2, value);
        return this;
    }

    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setCurrentConnectionState(String value) {
        set(3, value);
        return this;
    }

    /**
     * Stored as a Long, so StatsProtoMessage writes it as a varint with wire type 0 after the tag
     * 4 << 3 = 32.
     */
    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setDuration(long value) {
        set(4, value);
        return this;
    }

    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setException(String value) {
        set(5, value);
        return this;
    }

    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setOcmsVersion(String value) {
        set(6, value);
        return this;
    }

    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder setRequestId(String value) {
        set(7, value);
        return this;
    }

    /**
     * Passes the live map, but the message constructor copies it, so later setters on this builder
     * do not reach messages already built.
     */
    public AmcConnectionStatusChangeProto$AmcConnectionStatusChange build() {
        return new AmcConnectionStatusChangeProto$AmcConnectionStatusChange(fields);
    }
}

/*
 * A fluent builder for the AmcApiRequest stats record. Each setter stores its value through set
 * under a fixed field number from 1 to 7, in the order the setters appear, and returns the builder
 * for chaining. build hands the collected fields to the record.
 */
package com.lorletix.os.statsdstructuredlogger.events;

public final class AmcApiRequestProto$AmcApiRequest$Builder extends StatsProtoBuilder {
    public AmcApiRequestProto$AmcApiRequest$Builder setApiIdentifier(String value) {
        set(1, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest$Builder setConnectedClients(String value) {
        set(2, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest$Builder setCurrentConnectionState(String value) {
        set(3, value);
        return this;
    }

    /**
     * Duration is the only numeric field; the other six setters take strings.
     */
    public AmcApiRequestProto$AmcApiRequest$Builder setDuration(long value) {
        set(4, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest$Builder setException(String value) {
        set(5, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest$Builder setOcmsVersion(String value) {
        set(6, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest$Builder setRequestId(String value) {
        set(7, value);
        return this;
    }

    public AmcApiRequestProto$AmcApiRequest build() {
        return new AmcApiRequestProto$AmcApiRequest(fields);
    }
}

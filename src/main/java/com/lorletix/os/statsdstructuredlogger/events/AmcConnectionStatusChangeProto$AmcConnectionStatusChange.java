/*
 * An immutable AmcConnectionStatusChange payload whose package-private constructor leaves
 * newBuilder() as the way in from outside the package; its encoding comes from StatsProtoMessage.
 */
package com.lorletix.os.statsdstructuredlogger.events;

import java.util.Map;

/**
 * The AmcConnectionStatusChange atom payload: 1 api_identifier, 2 connected_clients, 3 current_connection_state,
 * 4 duration, 5 exception, 6 ocms_version, 7 request_id.
 */
public final class AmcConnectionStatusChangeProto$AmcConnectionStatusChange extends StatsProtoMessage {
    AmcConnectionStatusChangeProto$AmcConnectionStatusChange(Map<Integer, Object> fields) {
        super(fields);
    }

    public static AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder newBuilder() {
        return new AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder();
    }
}

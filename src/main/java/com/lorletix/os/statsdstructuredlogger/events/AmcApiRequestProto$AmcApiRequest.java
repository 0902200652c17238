package com.lorletix.os.statsdstructuredlogger.events;

import java.util.Map;

/**
 * The AmcApiRequest atom payload: 1 api_identifier, 2 connected_clients, 3 current_connection_state,
 * 4 duration, 5 exception, 6 ocms_version, 7 request_id.
 */
public final class AmcApiRequestProto$AmcApiRequest extends StatsProtoMessage {
    AmcApiRequestProto$AmcApiRequest(Map<Integer, Object> fields) {
        super(fields);
    }

    public static AmcApiRequestProto$AmcApiRequest$Builder newBuilder() {
        return new AmcApiRequestProto$AmcApiRequest$Builder();
    }
}

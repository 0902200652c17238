package com.lorletix.os.statsdstructuredlogger.events;

import java.util.Map;

/**
 * The AmcApiResponse atom payload: 1 api_identifier, 2 connected_clients, 3 current_connection_state,
 * 4 duration, 5 exception, 6 ocms_version, 7 request_id, 8 target_process.
 */
public final class AmcApiResponseProto$AmcApiResponse extends StatsProtoMessage {
    AmcApiResponseProto$AmcApiResponse(Map<Integer, Object> fields) {
        super(fields);
    }

    public static AmcApiResponseProto$AmcApiResponse$Builder newBuilder() {
        return new AmcApiResponseProto$AmcApiResponse$Builder();
    }
}

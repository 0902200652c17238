package com.lorletix.os.statsdstructuredlogger.events;

import java.util.Map;

/**
 * The OculusParentalSupervision atom payload: 1 error_reason, 2 event_name, 3 guardian_memberid,
 * 4 guardian_userid, 5 has_valid_frl_account, 6 item_app_id, 7 item_app_process, 8 item_name,
 * 9 item_rating, 10 locale, 11 page_name, 12 restriction_reason, 13 restriction_reason_details
 * (repeated), 14 teen_memberid, 15 teen_userid, 16 workflow.
 */
public final class OculusParentalSupervisionProto$OculusParentalSupervision extends StatsProtoMessage {
    OculusParentalSupervisionProto$OculusParentalSupervision(Map<Integer, Object> fields) {
        super(fields);
    }

    public static OculusParentalSupervisionProto$OculusParentalSupervision$Builder newBuilder() {
        return new OculusParentalSupervisionProto$OculusParentalSupervision$Builder();
    }
}

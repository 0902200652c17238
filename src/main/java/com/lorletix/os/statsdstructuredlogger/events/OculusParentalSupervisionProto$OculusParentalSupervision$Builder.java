/*
 * Chained setters fill the sixteen OculusParentalSupervision fields. Strings, two user ids as
 * longs and one boolean go into the numbered map through set, while field 13 grows as a list
 * through addAll. build() wraps the current map in a message, and because the message copies it,
 * one builder can produce several messages as fields change. Each scalar setter replaces any
 * earlier value for its number.
 */
package com.lorletix.os.statsdstructuredlogger.events;

import java.util.List;

public final class OculusParentalSupervisionProto$OculusParentalSupervision$Builder extends StatsProtoBuilder {
    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setErrorReason(String value) {
        set(1, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setEventName(String value) {
        set(2, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setGuardianMemberid(String value) {
        set(3, value);
        return this;
    }

    /**
     * Boxed to a Long and encoded as a plain varint; because the shift in writeVarint is unsigned,
     * a negative id takes ten bytes.
     */
    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setGuardianUserid(long value) {
        set(4, value);
        return this;
    }

    /**
     * Kept as a Boolean and written as varint 1 or 0 after the tag 40 (5 << 3).
     */
    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setHasValidFrlAccount(boolean value) {
        set(5, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setItemAppId(String value) {
        set(6, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setItemAppProcess(String value) {
        set(7, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setItemName(String value) {
        set(8, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setItemRating(String value) {
        set(9, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setLocale(String value) {
        set(10, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setPageName(String value) {
        set(11, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setRestrictionReason(String value) {
        set(12, value);
        return this;
    }

    /** Appends the entries after those already present. */
    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder addAllRestrictionReasonDetails(List<String> values) {
        // Each entry becomes its own length-delimited field 13 with tag 106, in list order; an
        // empty list still stores a list, which writes nothing.
        addAll(13, values);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setTeenMemberid(String value) {
        set(14, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setTeenUserid(long value) {
        set(15, value);
        return this;
    }

    /**
     * Field 16 is the first whose tag needs two varint bytes: (16 << 3) | 2 = 130 encodes as 0x82
     * 0x01.
     */
    public OculusParentalSupervisionProto$OculusParentalSupervision$Builder setWorkflow(String value) {
        set(16, value);
        return this;
    }

    public OculusParentalSupervisionProto$OculusParentalSupervision build() {
        return new OculusParentalSupervisionProto$OculusParentalSupervision(fields);
    }
}

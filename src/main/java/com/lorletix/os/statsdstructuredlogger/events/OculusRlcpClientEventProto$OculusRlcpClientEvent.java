/*
 * A four-string event that encodes and decodes protobuf wire format by hand, without going through
 * StatsProtoMessage. toByteArray writes the set fields in number order as length-delimited
 * records, and parseFrom reads such records back into the constructor, so a round trip keeps which
 * fields were null. Getters turn null into an empty string, while the public fields and toString
 * keep the raw values.
 */
package com.lorletix.os.statsdstructuredlogger.events;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The client event of atom 127090, in protobuf wire format: 1 rlts_apk_version, 2 event_level,
 * 3 event, 4 message (all strings, unset fields left out).
 */
public final class OculusRlcpClientEventProto$OculusRlcpClientEvent {
    public final String rltsApkVersion;
    public final String eventLevel;
    public final String event;
    public final String message;

    OculusRlcpClientEventProto$OculusRlcpClientEvent(String rltsApkVersion, String eventLevel, String event, String message) {
        this.rltsApkVersion = rltsApkVersion;
        this.eventLevel = eventLevel;
        this.event = event;
        this.message = message;
    }

    public static OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder newBuilder() {
        return new OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder();
    }

    /**
     * Unset reads as an empty string here, so callers cannot tell unset from set-to-empty through
     * the getters; the public field still shows the difference.
     */
    public String getRltsApkVersion() {
        return rltsApkVersion == null ? "" : rltsApkVersion;
    }

    public String getEventLevel() {
        return eventLevel == null ? "" : eventLevel;
    }

    public String getEvent() {
        return event == null ? "" : event;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, rltsApkVersion);
        writeString(out, 2, eventLevel);
        writeString(out, 3, event);
        writeString(out, 4, message);
        return out.toByteArray();
    }

    public static OculusRlcpClientEventProto$OculusRlcpClientEvent parseFrom(byte[] bytes) {
        // Indexed directly by field number, so slot 0 stays unused and slots 1 to 4 hold the last
        // value seen for each field.
        String[] fields = new String[5];
        int[] position = {0};
        while (position[0] < bytes.length) {
            long tag = readVarint(bytes, position);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            // Only strings are expected, so a varint or fixed-width field of any number stops
            // parsing with an exception instead of being skipped. For example, tag byte 26 gives
            // field 26 >>> 3 = 3 and wire type 26 & 7 = 2.
            if (wireType != 2) {
                throw new IllegalArgumentException("Unexpected wire type " + wireType);
            }
            int length = (int) readVarint(bytes, position);
            String value = new String(bytes, position[0], length, StandardCharsets.UTF_8);
            position[0] += length;
            // Unknown field numbers are read past and dropped, and a repeated number overwrites
            // the earlier value.
            if (number >= 1 && number <= 4) {
                fields[number] = value;
            }
        }
        return new OculusRlcpClientEventProto$OculusRlcpClientEvent(fields[1], fields[2], fields[3], fields[4]);
    }

    private static void writeString(ByteArrayOutputStream out, int number, String value) {
        if (value == null) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(out, ((long) number << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] bytes, int[] position) {
        long result = 0;
        int shift = 0;
        while (true) {
            // Input that ends inside a varint runs past the array and throws an index exception.
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
    }

    @Override
    public String toString() {
        return "OculusRlcpClientEvent{level=" + eventLevel + ", event=" + event + ", message=" + message
                + ", apkVersion=" + rltsApkVersion + "}";
    }
}

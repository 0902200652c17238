/*
 * Base for the map-backed atom payloads: it takes a sorted, read-only snapshot of the builder's
 * map and encodes it on demand. toByteArray picks the wire form from each value's runtime type, so
 * whatever a builder stores under a number decides how that field is written.
 */
package com.lorletix.os.statsdstructuredlogger.events;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A statsd atom payload in protobuf wire format: fields by number, strings (and repeated strings)
 * length-delimited, longs and booleans as varints; unset fields are left out.
 */
public abstract class StatsProtoMessage {
    public final Map<Integer, Object> fields;

    protected StatsProtoMessage(Map<Integer, Object> fields) {
        // Copying detaches the message from its builder, and the TreeMap keeps fields in ascending
        // number order for encoding.
        this.fields = Collections.unmodifiableMap(new TreeMap<>(fields));
    }

    /** A field's value (String, Long, Boolean or List of String), or null when unset. */
    public Object get(int number) {
        return fields.get(number);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            int number = field.getKey();
            Object value = field.getValue();
            if (value instanceof String) {
                writeString(out, number, (String) value);
            } else if (value instanceof List) {
                // A repeated field is written as one record per item, all with the same tag; an
                // empty list writes nothing.
                for (Object item : (List<?>) value) {
                    writeString(out, number, (String) item);
                }
            } else if (value instanceof Boolean) {
                // Wire type 0: for field 5, true is the tag byte 40 followed by 1.
                writeVarint(out, (long) number << 3);
                writeVarint(out, ((Boolean) value) ? 1 : 0);
            } else {
                // Longs land here; 300 in field 4 is tag 32 followed by 0xAC 0x02, and a negative
                // value takes ten bytes.
                writeVarint(out, (long) number << 3);
                writeVarint(out, ((Number) value).longValue());
            }
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, int number, String value) {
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

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}

/*
 * Keeps written bytes in one array, with the unread region running from start for size bytes.
 * Reads advance start and shrink size. Writes append after that region and grow the array when the
 * new bytes would not fit.
 */
package app.consent;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A growable byte buffer read from the front: size is the number of unread bytes.
 */
public final class DataBuffer {
    private byte[] data;
    private int start;
    public long size;

    public DataBuffer(int initialCapacity) {
        data = new byte[Math.max(16, initialCapacity)];
    }

    public void write(byte[] bytes, int offset, int count) {
        int end = start + (int) size;
        // Consumed bytes at the front are reclaimed only here. The unread bytes are compacted to
        // index 0 in an array sized the larger of double the length or size plus count. For
        // example, length 16, size 10 and count 20 give 32.
        if (end + count > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + count)];
            System.arraycopy(data, start, grown, 0, (int) size);
            data = grown;
            start = 0;
            end = (int) size;
        }
        System.arraycopy(bytes, offset, data, end, count);
        size += count;
    }

    /** Moves up to byteCount bytes into sink; returns the count moved, -1 when empty. */
    public long read(DataBuffer sink, long byteCount) {
        // An empty buffer returns -1 without touching sink, so callers can tell the end of data
        // from a zero-byte move.
        if (size == 0) {
            return -1L;
        }
        int count = (int) Math.min(size, byteCount);
        sink.write(data, start, count);
        start += count;
        size -= count;
        return count;
    }

    public byte[] readByteArray() {
        byte[] bytes = Arrays.copyOfRange(data, start, start + (int) size);
        start += (int) size;
        size = 0;
        return bytes;
    }

    public String readString(long byteCount, Charset charset) {
        // At most the unread count is consumed, so a larger byteCount yields a shorter string.
        int count = (int) Math.min(size, byteCount);
        String text = new String(data, start, count, charset);
        start += count;
        size -= count;
        return text;
    }
}

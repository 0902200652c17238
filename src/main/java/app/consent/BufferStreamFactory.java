package app.consent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads image streams to bytes through buffers borrowed from the buffer pool. */
public final class BufferStreamFactory {
    private static final int BUFFER_SIZE = 16 * 1024;
    public final BufferPool pool;

    public BufferStreamFactory(BufferPool pool) {
        this.pool = pool;
    }

    /** All bytes of the stream; the stream is closed. */
    public byte[] readAll(InputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("No stream");
        }
        byte[] buffer = pool.get(BUFFER_SIZE);
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            pool.release(buffer);
        }
    }
}

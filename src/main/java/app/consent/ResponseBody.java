package app.consent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The bytes of a response body (read whole when the response arrives). The network gives a
 * RawResponseBody (content type as sent); BufferedResponseBody holds bytes read from a source.
 */
public class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    /** The declared content type, or null. */
    public String contentTypeValue() {
        return null;
    }

    public byte[] bytes() {
        return bytes.clone();
    }

    public String string() {
        String type = contentTypeValue();
        java.nio.charset.Charset charset = StandardCharsets.UTF_8;
        if (type != null) {
            try {
                charset = ContentType.parse(type).charset(StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new String(bytes, charset);
    }

    public InputStream byteStream() {
        return new ByteArrayInputStream(bytes);
    }

    public long contentLength() {
        return bytes.length;
    }

    /** A source over the body's bytes; reading it doesn't change the body. */
    public BodySource source() {
        return new BytesSource(bytes);
    }

    /** The body's bytes as a source, readable again and again through peek. */
    static final class BytesSource implements BodySource {
        private final byte[] bytes;
        private int position;
        private int peekPosition;

        BytesSource(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public long read(DataBuffer sink, long byteCount) {
            if (position >= bytes.length) {
                return -1L;
            }
            int count = (int) Math.min(bytes.length - position, byteCount);
            sink.write(bytes, position, count);
            position += count;
            return count;
        }

        long peek(DataBuffer sink, long byteCount) {
            int from = Math.max(position, peekPosition);
            if (from >= bytes.length) {
                return -1L;
            }
            int count = (int) Math.min(bytes.length - from, byteCount);
            sink.write(bytes, from, count);
            peekPosition = from + count;
            return count;
        }
    }
}

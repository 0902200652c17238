/*
 * Holds a request body as its content type plus bytes; the String factory encodes the text as
 * UTF-8, while the constructor and the byte-array factory keep the given array itself.
 */
package app.consent;

import java.nio.charset.StandardCharsets;

/**
 * The bytes of a request body and their content type.
 */
public final class RequestBody {
    public final String contentType;
    public final byte[] bytes;

    public RequestBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static RequestBody create(String contentType, String content) {
        return new RequestBody(contentType, content.getBytes(StandardCharsets.UTF_8));
    }

    public static RequestBody create(String contentType, byte[] content) {
        return new RequestBody(contentType, content);
    }

    /**
     * Counts bytes, not characters: "é" is two UTF-8 bytes, so its length is 2.
     */
    public long contentLength() {
        return bytes.length;
    }
}

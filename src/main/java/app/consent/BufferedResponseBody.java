package app.consent;

/**
 * A body made of bytes read into a buffer, with a parsed content type (may be null).
 */
public final class BufferedResponseBody extends ResponseBody {
    public final ContentType contentType;
    public final long size;

    public BufferedResponseBody(ContentType contentType, DataBuffer buffer, long size) {
        super(buffer.readByteArray());
        this.contentType = contentType;
        this.size = size;
    }

    @Override
    public String contentTypeValue() {
        return contentType == null ? null : contentType.toString();
    }
}

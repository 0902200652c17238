package app.consent;

/**
 * A body as it came from the network, with its Content-Type value as sent.
 */
public final class RawResponseBody extends ResponseBody {
    public final String contentTypeString;

    public RawResponseBody(String contentTypeString, byte[] bytes) {
        super(bytes);
        this.contentTypeString = contentTypeString;
    }

    @Override
    public String contentTypeValue() {
        return contentTypeString;
    }
}

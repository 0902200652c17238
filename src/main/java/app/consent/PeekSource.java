package app.consent;

/**
 * Reads the bytes of a body source without taking them from it: the body stays readable.
 */
public final class PeekSource implements BodySource {
    private final BodySource upstream;

    public PeekSource(BodySource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        if (upstream instanceof ResponseBody.BytesSource) {
            return ((ResponseBody.BytesSource) upstream).peek(sink, byteCount);
        }
        return upstream.read(sink, byteCount);
    }
}

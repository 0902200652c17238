package app.consent;

/**
 * A body source with a buffer in front: request(n) fills the buffer with up to n bytes.
 */
public final class BufferedDataSource implements BodySource {
    public final BodySource source;
    public final DataBuffer buffer = new DataBuffer(0);
    private boolean exhausted;

    public BufferedDataSource(BodySource source) {
        this.source = source;
    }

    /** Fills the buffer up to byteCount bytes or the end; true when that many are buffered. */
    public boolean request(long byteCount) {
        while (buffer.size < byteCount && !exhausted) {
            if (source.read(buffer, Math.min(8192L, byteCount - buffer.size)) == -1L) {
                exhausted = true;
            }
        }
        return buffer.size >= byteCount;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        if (buffer.size == 0 && !request(Math.min(8192L, byteCount)) && buffer.size == 0) {
            return -1L;
        }
        return buffer.read(sink, byteCount);
    }
}

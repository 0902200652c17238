package app.consent;

/** A pool that keeps nothing: every get allocates (rounded up to a multiple of align when it is above 0). */
public class DummyPool implements BytePool {
    public final int align;

    public DummyPool(int align) {
        this.align = align;
    }

    @Override
    public byte[] get(int size) {
        int length = align > 0 ? (size + align - 1) / align * align : size;
        return new byte[length];
    }

    @Override
    public void release(byte[] array) {
    }
}

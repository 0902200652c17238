/*
 * Iterates the bytes of one of two byte containers as boxed Byte values, chosen by kind: 0 reads a
 * ByteSequence and 1 reads a ListElement. Each next checks index against limit, which is the
 * container's size taken at construction. It then reads from the stored byte array, adding
 * bytesOffset when the container is an offset view. Removal is refused for both kinds.
 */
package app.consent;

import java.util.Iterator;

public final class BytesIterator implements Iterator {
    public int limit;
    public int index;
    public final int kind;
    public Object source;

    /**
     * Kind 1 requires the ListElement to also be a ByteArrayElement, because next casts the source
     * to that type.
     */
    public BytesIterator(final ListElement buffer) {
        this.kind = 1;
        this.source = buffer;
        this.index = 0;
        this.limit = buffer.size();
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            default:
                // Every kind uses the same bounds test on index and limit.
                return ComposeHelpers.lessThan(this.index, this.limit);
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                if (i >= this.limit) {
                    throw ObjectFactories.newNoSuchElement();
                }
                this.index = i + 1;
                ByteArraySequence byteSequence = (ByteArraySequence) this.source;

                if (byteSequence instanceof OffsetByteChunk) {
                    OffsetByteChunk offsetByteChunk2 = (OffsetByteChunk) byteSequence;
                    byte[] bArr = offsetByteChunk2.bytes;
                    int i2 = offsetByteChunk2.bytesOffset;

                    // An offset view starts partway into a larger array: with bytesOffset 4, index
                    // 2 reads bArr[6].
                    return Byte.valueOf(bArr[i2 + i]);
                }

                byte[] bArr2 = byteSequence.bytes;
                // A plain sequence reads from array position zero onward.
                return Byte.valueOf(bArr2[i]);
            case 1:
                int i4 = this.index;
                if (i4 >= this.limit) {
                    throw ObjectFactories.newNoSuchElement();
                }
                this.index = i4 + 1;
                ByteArrayElement byteBuffer = (ByteArrayElement) this.source;

                if (byteBuffer instanceof OffsetByteElement) {
                    OffsetByteElement offsetByteElement2 = (OffsetByteElement) byteBuffer;
                    byte[] bArr3 = offsetByteElement2.bytes;
                    int i5 = offsetByteElement2.bytesOffset;

                    return Byte.valueOf(bArr3[i5 + i4]);
                }

                byte[] bArr4 = byteBuffer.bytes;
                return Byte.valueOf(bArr4[i4]);
            default:
                // Kinds other than 0 and 1 return null without moving the index.
                return null;
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw ObjectFactories.newUnsupported();
            case 1:
                throw ObjectFactories.newUnsupported();
        }
    }

    /**
     * This form leaves source null and both index and limit at zero.
     */
    public BytesIterator(int kind) {
        this.kind = kind;
    }

    public BytesIterator(ByteSequence byteSequence) {
        this.kind = 0;
        this.source = byteSequence;
        this.index = 0;
        this.limit = byteSequence.size();
    }
}
